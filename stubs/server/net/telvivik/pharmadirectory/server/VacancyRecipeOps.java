// Backend stand-in (test sources): operations of job vacancies and recipes (prescriptions, part J) that the lines
// of routes/j.routes name and the generic ones of StandInServer do not cover.
package net.telvivik.pharmadirectory.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class VacancyRecipeOps {

    /** The lists a vacancy row carries as JSON text: table, count field, list field. */
    private static final String[][] VACANCY_LISTS = {{"vacanciesJobPhone", "rowPhone", "resultPhone"},
            {"vacanciesJobEmail", "rowEmail", "resultEmail"},
            {"vacanciesJobQualification", "rowQualification", "resultQualification"},
            {"vacanciesJobExperience", "rowExperience", "resultExperience"}};

    /** The tables whose rows belong to a recipe (by recipeId), deleted with it. */
    private static final String[] RECIPE_TABLES = {"recipeComment", "recipeReply", "recipeAssess", "recipeInterest",
            "recipeInfoDoctor", "recipeNotice", "recipeInterested"};

    /** The text of a notice by its type, after the name of the user who acted. */
    private static final Map<String, String> ACTIONS = Map.ofEntries(Map.entry("addComment", "commented on the recipe"),
            Map.entry("updateComment", "edited a comment"), Map.entry("addReply", "replied to a comment"),
            Map.entry("updateReply", "edited a reply"), Map.entry("addInterested", "is interested in the recipe"),
            Map.entry("addAssessSupporter", "supports a comment"), Map.entry("doneRecipeComment", "chose the answer"),
            Map.entry("updateRecipe", "edited the recipe"), Map.entry("updateImageRecipe", "changed the recipe's image"),
            Map.entry("addInfoDoctorRecipe", "added the doctor's information"),
            Map.entry("updateInfoDoctorRecipe", "edited the doctor's information"),
            Map.entry("deleteInfoDoctorRecipe", "deleted the doctor's information"));

    private VacancyRecipeOps() {
    }

    static void register() {
        Map<String, StandInServer.Op> ops = StandInServer.OPS;

        // ---------------------------------------------------------------- vacancies

        // vacancies_job/ShowVacanciesJobAll: the active posts of the filter's type (an empty type: every type).
        ops.put("vacancies", (s, r, p) -> {
            List<Map<String, Object>> hit = new ArrayList<>();
            for (Map<String, Object> v : s.find("vacanciesJob", new String[]{"status:active"}, p)) {
                if (p.getOrDefault("vacanciesJobType", "").isEmpty()
                        || ProxyOps.same(v.get("vacanciesJobType"), p.get("vacanciesJobType"))) {
                    hit.add(v);
                }
            }
            return BusinessOps.page(hit, p.get("rowId"));
        });
        // vacancies_job/AddNewVacanciesJobSexFrag: the post is stored active with today's date, the phone of the
        // wizard's fifth step as its first phone row.
        ops.put("addVacancy", (s, r, p) -> {
            Map<String, Object> m = new LinkedHashMap<>(p);
            m.remove("phoneNumber");
            m.remove("phoneType");
            m.put("status", "active");
            m.put("varDate", StandInServer.today());
            m.put("varTime", StandInServer.now());
            Object id = s.add("vacanciesJob", "vacanciesJobId", m).get("vacanciesJobId");
            Map<String, Object> phone = new LinkedHashMap<>();
            phone.put("vacanciesJobId", id);
            phone.put("phoneNumber", p.get("phoneNumber"));
            phone.put("phoneType", p.get("phoneType"));
            s.add("vacanciesJobPhone", "phoneId", phone);
            vacancy(s, id);
            return "OK";
        });
        // A post's edits and its phones, e-mails, qualifications and experience: the generic write, then the post's
        // lists, counts and names made again from the stored rows, so that every list of posts reads them.
        for (String op : new String[]{"insert", "update", "delete"}) {
            ops.put("vacancy" + Character.toUpperCase(op.charAt(0)) + op.substring(1), (s, r, p) -> {
                Object out = ops.get(op).run(s, r, p);
                vacancy(s, p.get("vacanciesJobId"));
                return out;
            });
        }
        // UpdateDeleteVacanciesJobFrag "delete": the post and its rows.
        ops.put("deleteVacancy", (s, r, p) -> {
            Object out = ops.get("delete").run(s, r, p);
            for (String[] list : VACANCY_LISTS) {
                s.rows(list[0]).removeAll(s.find(list[0], new String[]{"vacanciesJobId"}, p));
            }
            return out;
        });

        // ---------------------------------------------------------------- recipes

        // recipes/ShowRecipeAll: the recipes its search type names (CheckDataRecipe.setSearchTypeRecipeAll), newest
        // first; other users see active ones only, the admin searches need an admin.
        ops.put("recipes", (s, r, p) -> {
            String viewer = p.get("userId");
            boolean admin = ProxyOps.admin(ProxyOps.user(s, viewer));
            List<Map<String, Object>> hit = new ArrayList<>();
            for (Map<String, Object> recipe : s.rows("recipe")) {
                boolean mine = ProxyOps.same(recipe.get("userId"), viewer);
                boolean one = ProxyOps.same(recipe.get("recipeId"), p.get("recipeId"));
                boolean shown = ProxyOps.same(recipe.get("userId"), p.get("showUserId"));
                boolean active = "active".equals(recipe.get("statusRecipe"));
                boolean ok;
                switch (p.getOrDefault("typeSearch", "")) {
                    case "searchMyRecipesAllByUserId":
                        ok = mine;
                        break;
                    case "searchRecipesAllUserByShowOtherUserId":
                        ok = shown && active;
                        break;
                    case "searchRecipeByRecipeId":
                        ok = one && active;
                        break;
                    case "searchMyRecipeByUserId":
                        ok = one && mine;
                        break;
                    case "searchRecipesAllByAdminId":
                        ok = admin;
                        break;
                    case "searchRecipesAllUserByAdminId":
                        ok = admin && shown;
                        break;
                    case "searchRecipeIdByAdminId":
                        ok = admin && one;
                        break;
                    default:
                        ok = active;
                }
                if (ok) {
                    hit.add(recipeView(s, recipe, viewer));
                }
            }
            Collections.reverse(hit);
            return BusinessOps.page(hit, p.get("rowId"));
        });
        // InsertNewRecipeByUser: the first part of the image makes the recipe (with the doctor's info when named)
        // and names it as the row the upload fills; the parts as "parts" takes them (the server's table recipe_drug
        // is the stand-in's recipe).
        ops.put("addRecipe", (s, r, p) -> {
            if (StandInServer.num(p.get("fileId")) == 0 && StandInServer.num(p.get("valueWhereId")) == 0
                    && !p.getOrDefault("dataFileEncode", "").isEmpty()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("userId", p.get("userId"));
                m.put("postRecipe", p.get("postRecipe"));
                m.put("imageRecipe", "");
                m.put("statusRecipe", "active");
                m.put("varDate", StandInServer.today());
                m.put("varTime", StandInServer.now());
                Object id = s.add("recipe", "recipeId", m).get("recipeId");
                if (!p.getOrDefault("nameDoctor", "").isEmpty()) {
                    s.add("recipeInfoDoctor", "infoDoctorId", doctor(id, p));
                }
                p.put("valueWhereId", String.valueOf(id));
            }
            p.put("keyTable", "recipe");
            return ops.get("parts").run(s, r, p);
        });
        // UpdateImageFileRecipe: the parts of the new image; the last one notices the interested users.
        ops.put("recipeImage", (s, r, p) -> {
            p.put("keyTable", "recipe");
            p.put("recipeId", p.get("valueWhereId"));
            JSONObject out = (JSONObject) ops.get("parts").run(s, r, p);
            if ("succeededFileUploaded".equals(out.getString("actionWriteUpload"))) {
                interested(s, p, "updateImageRecipe", 0);
            }
            return out;
        });
        // Run before the route's write: when the row it writes exists, the recipe's interested users are noticed.
        for (String type : new String[]{"updateRecipe", "deleteInfoDoctorRecipe"}) {
            ops.put(type, (s, r, p) -> {
                if (!s.find(r.table, r.filters, p).isEmpty()) {
                    interested(s, p, type, 0);
                }
                return null;
            });
        }
        // UpdatePostInfoDoctorRecipeFrag: the owner adds the doctor's info or edits it.
        ops.put("infoDoctor", (s, r, p) -> {
            Map<String, Object> recipe = row(s, "recipe", "recipeId", p.get("recipeId"));
            if (recipe == null) {
                return "notExistingRecipe";
            } else if (!ProxyOps.same(recipe.get("userId"), p.get("userId"))) {
                return "notUserPermission";
            }
            Map<String, Object> info = row(s, "recipeInfoDoctor", "recipeId", p.get("recipeId"));
            if (info == null) {
                s.add("recipeInfoDoctor", "infoDoctorId", doctor(recipe.get("recipeId"), p));
            } else {
                info.putAll(doctor(recipe.get("recipeId"), p));
            }
            interested(s, p, info == null ? "addInfoDoctorRecipe" : "updateInfoDoctorRecipe", 0);
            return "OK";
        });
        // UpdateDeleteStatusInfoDoctorRecipeFrag: the owner hides an active recipe or shows a hidden one.
        ops.put("hideShow", (s, r, p) -> {
            Map<String, Object> recipe = row(s, "recipe", "recipeId", p.get("recipeId"));
            if (recipe == null) {
                return "notExistingRecipe";
            } else if (!ProxyOps.same(recipe.get("userId"), p.get("userId"))) {
                return "notUserPermission";
            } else if (!"active".equals(recipe.get("statusRecipe")) && !"hide".equals(recipe.get("statusRecipe"))) {
                return "statusRecipeInactive";
            }
            recipe.put("statusRecipe", "active".equals(recipe.get("statusRecipe")) ? "hide" : "active");
            return "OK";
        });
        // UpdateDeleteStatusInfoDoctorRecipeFrag: the owner or an admin deletes the recipe and its rows.
        ops.put("deleteRecipe", (s, r, p) -> {
            Map<String, Object> recipe = row(s, "recipe", "recipeId", p.get("recipeId"));
            if (recipe == null) {
                return "notExistingRecipe";
            } else if (!ProxyOps.same(recipe.get("userId"), p.get("userId")) && !ProxyOps.admin(ProxyOps.user(s, p.get("userId")))) {
                return "notUserPermission";
            }
            s.rows("recipe").remove(recipe);
            for (String table : RECIPE_TABLES) {
                s.rows(table).removeAll(s.find(table, new String[]{"recipeId"}, p));
            }
            return "OK";
        });
        // ShowRecipeAll: the user's interest in another's recipe is added or taken back; replies the recipe as
        // the user now sees it. A new interest notices the owner.
        ops.put("interest", (s, r, p) -> {
            Map<String, Object> recipe = row(s, "recipe", "recipeId", p.get("recipeId"));
            if (recipe == null) {
                return "notExistingRecipe";
            } else if (ProxyOps.same(recipe.get("userId"), p.get("userId"))) {
                return "notUserPermission";
            }
            List<Map<String, Object>> mine = s.find("recipeInterest", new String[]{"recipeId", "userId"}, p);
            if (mine.isEmpty()) {
                Map<String, Object> interest = s.add("recipeInterest", "interestedId", AdminOps.dated(p, "recipeId", "userId"));
                notice(s, "recipeNotice", recipe.get("userId"), p, "addInterested", 0, 0, interest.get("interestedId"), 0);
            } else {
                s.rows("recipeInterest").removeAll(mine);
            }
            return AccountOps.one(recipeView(s, recipe, p.get("userId")));
        });
        // ShowListUserInterestedFrag: who is interested in the recipe.
        ops.put("interestedUsers", (s, r, p) -> {
            List<Map<String, Object>> hit = new ArrayList<>();
            for (Map<String, Object> interest : s.find("recipeInterest", new String[]{"recipeId"}, p)) {
                Map<String, Object> v = named(s, interest);
                v.put("dateTime", interest.get("varDate") + " " + interest.get("varTime"));
                hit.add(v);
            }
            return BusinessOps.page(hit, p.get("rowId"));
        });

        // ---------------------------------------------------------------- comments and replies

        // ShowListCommentFrag: one comment by its id, or the recipe's comments (the notice's comment first when
        // asked), as the viewer sees them.
        ops.put("recipeComments", (s, r, p) -> {
            List<Map<String, Object>> hit = new ArrayList<>();
            if ("searchRecipeCommentByCommentId".equals(p.get("typeSearch"))) {
                hit.addAll(s.find("recipeComment", new String[]{"commentId"}, p));
            } else {
                hit.addAll(s.find("recipeComment", new String[]{"recipeId"}, p));
                if ("searchCommentAllByOrderByCaseWhenId".equals(p.get("typeSearch"))) {
                    hit.sort((a, b) -> Boolean.compare(!ProxyOps.same(a.get("commentId"), p.get("commentId")),
                            !ProxyOps.same(b.get("commentId"), p.get("commentId"))));
                }
            }
            List<Map<String, Object>> views = new ArrayList<>();
            for (Map<String, Object> comment : hit) {
                views.add(commentView(s, comment, p.get("userId")));
            }
            return BusinessOps.page(views, p.get("rowId"));
        });
        // EditCommentFrag: the new comment as "comment" stores and replies it; the recipe's owner and interested
        // users are noticed.
        ops.put("addComment", (s, r, p) -> {
            Object out = ops.get("comment").run(s, r, p);
            int commentId = StandInServer.lastId(s.rows("recipeComment"));
            Map<String, Object> recipe = row(s, "recipe", "recipeId", p.get("recipeId"));
            if (recipe != null) {
                notice(s, "recipeNotice", recipe.get("userId"), p, "addComment", commentId, 0, 0, 0);
            }
            interested(s, p, "addComment", commentId);
            return out;
        });
        // EditCommentFrag (type 2): the writer edits the comment; the recipe's owner is noticed.
        ops.put("updateComment", (s, r, p) -> {
            Map<String, Object> comment = row(s, "recipeComment", "commentId", p.get("commentId"));
            if (comment == null || !ProxyOps.same(comment.get("recipeId"), p.get("recipeId"))) {
                return "notExistingComment";
            } else if (!ProxyOps.same(comment.get("userId"), p.get("userId"))) {
                return "notUserPermission";
            }
            comment.put("postComment", p.get("postComment"));
            Map<String, Object> recipe = row(s, "recipe", "recipeId", p.get("recipeId"));
            notice(s, "recipeNotice", recipe == null ? 0 : recipe.get("userId"), p, "updateComment",
                    comment.get("commentId"), 0, 0, 0);
            return AccountOps.one(commentView(s, comment, p.get("userId")));
        });
        // ShowListCommentFrag: the writer or an admin deletes the comment with its replies and assessments; a
        // refused delete replies the comment with the reason, to show it again.
        ops.put("deleteComment", (s, r, p) -> {
            Map<String, Object> comment = row(s, "recipeComment", "commentId", p.get("commentId"));
            if (comment == null) {
                return new JSONArray().put(ids(p, "commentId", "recipeId").put("strResponse", "NOT_DATA"));
            } else if (!ProxyOps.same(comment.get("userId"), p.get("userId"))
                    && !ProxyOps.admin(ProxyOps.user(s, p.get("userId")))) {
                return new JSONArray().put(new JSONObject(commentView(s, comment, p.get("userId")))
                        .put("strResponse", "notUserPermission"));
            }
            s.rows("recipeComment").remove(comment);
            for (String table : new String[]{"recipeReply", "recipeAssess"}) {
                s.rows(table).removeAll(s.find(table, new String[]{"commentId"}, p));
            }
            return new JSONArray().put(ids(p, "commentId", "recipeId").put("strResponse", "OK"));
        });
        // ShowListCommentFrag: support or opposition of another's comment, given, changed or taken back; replies the
        // comment as the user now sees it. New support notices the comment's writer.
        ops.put("assess", (s, r, p) -> {
            Map<String, Object> comment = row(s, "recipeComment", "commentId", p.get("commentId"));
            if (comment == null) {
                return "notExistingComment";
            } else if (ProxyOps.same(comment.get("userId"), p.get("userId"))) {
                return "notUserPermission";
            }
            List<Map<String, Object>> mine = s.find("recipeAssess", new String[]{"commentId", "userId"}, p);
            boolean again = !mine.isEmpty() && ProxyOps.same(mine.get(0).get("statusAnswerAssess"), p.get("statusAnswerAssess"));
            s.rows("recipeAssess").removeAll(mine);
            if (!again) {
                Map<String, Object> assess = s.add("recipeAssess", "assessId",
                        AdminOps.dated(p, "recipeId", "commentId", "userId", "statusAnswerAssess"));
                if ("supporter".equals(p.get("statusAnswerAssess"))) {
                    notice(s, "recipeNotice", comment.get("userId"), p, "addAssessSupporter", comment.get("commentId"), 0, 0,
                            assess.get("assessId"));
                }
            }
            return AccountOps.one(commentView(s, comment, p.get("userId")));
        });
        // ShowListUserAnswerAssessFrag: who supports or opposes the comment (answerAssessAll: both).
        ops.put("assessUsers", (s, r, p) -> {
            List<Map<String, Object>> hit = new ArrayList<>();
            for (Map<String, Object> assess : s.find("recipeAssess", new String[]{"commentId"}, p)) {
                if ("answerAssessAll".equals(p.get("statusAnswerAssess"))
                        || ProxyOps.same(assess.get("statusAnswerAssess"), p.get("statusAnswerAssess"))) {
                    Map<String, Object> v = named(s, assess);
                    for (String status : new String[]{"Supporter", "Opposed"}) {
                        v.put("rowAnswerAssess" + status, s.find("recipeAssess", new String[]{"commentId",
                                "statusAnswerAssess:" + status.toLowerCase()}, p).size());
                    }
                    hit.add(v);
                }
            }
            return BusinessOps.page(hit, p.get("rowId"));
        });
        // UpdateStatusAnswerRecipeCommentFrag: the recipe's owner chooses another's comment as the answer (the only
        // one); its writer and the interested users are noticed.
        ops.put("answer", (s, r, p) -> {
            Map<String, Object> comment = row(s, "recipeComment", "commentId", p.get("commentId"));
            Map<String, Object> recipe = row(s, "recipe", "recipeId", p.get("recipeId"));
            if (comment == null || recipe == null || !ProxyOps.same(comment.get("recipeId"), p.get("recipeId"))) {
                return "notExistingComment";
            } else if (!ProxyOps.same(recipe.get("userId"), p.get("userId"))
                    || ProxyOps.same(comment.get("userId"), p.get("userId"))) {
                return "notUserPermission";
            }
            for (Map<String, Object> other : s.find("recipeComment", new String[]{"recipeId"}, p)) {
                other.put("statusAnswerComment", other == comment ? "done" : "underApproval");
            }
            notice(s, "recipeNotice", comment.get("userId"), p, "doneRecipeComment", comment.get("commentId"), 0, 0, 0);
            interested(s, p, "doneRecipeComment", comment.get("commentId"));
            return AccountOps.one(commentView(s, comment, p.get("userId")));
        });
        // ShowListReplyFrag: the comment's replies.
        ops.put("replies", (s, r, p) -> {
            List<Map<String, Object>> hit = new ArrayList<>();
            for (Map<String, Object> reply : s.find("recipeReply", new String[]{"commentId"}, p)) {
                hit.add(replyView(s, reply));
            }
            return BusinessOps.page(hit, p.get("rowId"));
        });
        // EditCommentReplyFrag, EditCommentFrag (type 3): a new reply, answered as the reply (table recipeReply) or
        // as its comment (table recipeComment); the comment's writer and the recipe's owner are noticed.
        ops.put("addReply", (s, r, p) -> {
            Map<String, Object> comment = row(s, "recipeComment", "commentId", p.get("commentId"));
            if (comment == null) {
                return "notExistingComment";
            }
            Map<String, Object> m = AdminOps.dated(p, "recipeId", "commentId", "userId", "postReply");
            m.put("randomCode", p.getOrDefault("randomCode", ""));
            Map<String, Object> reply = s.add("recipeReply", "replyId", m);
            notice(s, "recipeNotice", comment.get("userId"), p, "addReply", comment.get("commentId"), reply.get("replyId"), 0, 0);
            if (!ProxyOps.same(comment.get("userRecipeId"), comment.get("userId"))) {
                notice(s, "recipeNotice", comment.get("userRecipeId"), p, "addReply", comment.get("commentId"),
                        reply.get("replyId"), 0, 0);
            }
            return AccountOps.one("recipeReply".equals(r.table) ? replyView(s, reply) : commentView(s, comment, p.get("userId")));
        });
        // EditCommentReplyFrag: the writer edits the reply; the comment's writer is noticed.
        ops.put("updateReply", (s, r, p) -> {
            Map<String, Object> reply = row(s, "recipeReply", "replyId", p.get("replyId"));
            if (reply == null || !ProxyOps.same(reply.get("commentId"), p.get("commentId"))) {
                return "notExistingReply";
            } else if (!ProxyOps.same(reply.get("userId"), p.get("userId"))) {
                return "notUserPermission";
            }
            reply.put("postReply", p.get("postReply"));
            Map<String, Object> comment = row(s, "recipeComment", "commentId", p.get("commentId"));
            notice(s, "recipeNotice", comment == null ? 0 : comment.get("userId"), p, "updateReply", reply.get("commentId"),
                    reply.get("replyId"), 0, 0);
            return AccountOps.one(replyView(s, reply));
        });
        // ShowListReplyFrag: the writer or an admin deletes the reply; a refused delete replies it with the reason.
        ops.put("deleteReply", (s, r, p) -> {
            Map<String, Object> reply = row(s, "recipeReply", "replyId", p.get("replyId"));
            if (reply == null) {
                return new JSONArray().put(ids(p, "replyId", "commentId").put("strResponse", "NOT_DATA"));
            } else if (!ProxyOps.same(reply.get("userId"), p.get("userId")) && !ProxyOps.admin(ProxyOps.user(s, p.get("userId")))) {
                return new JSONArray().put(new JSONObject(replyView(s, reply)).put("strResponse", "notUserPermission"));
            }
            s.rows("recipeReply").remove(reply);
            return new JSONArray().put(ids(p, "replyId", "commentId").put("strResponse", "OK"));
        });

        // ---------------------------------------------------------------- notices

        // ShowAllRecipeNoticeUser: the user's notices (showNoticeAll: of the own recipes and comments;
        // showNoticeInterested: of the recipes the user is interested in), newest first.
        ops.put("recipeNotices", (s, r, p) -> {
            String table = "showNoticeInterested".equals(p.get("showNoticeType")) ? "recipeInterested" : "recipeNotice";
            List<Map<String, Object>> hit = new ArrayList<>();
            for (Map<String, Object> n : s.find(table, new String[]{"userId"}, p)) {
                hit.add(noticeView(s, n));
            }
            Collections.reverse(hit);
            return BusinessOps.page(hit, p.get("rowId"));
        });
    }

    /** Makes the vacancy's lists (phones, e-mails, qualifications, experience), their counts and its nature type
     *  and place names again from the stored rows, as ShowVacanciesJob* and CheckModelCountry read them. */
    static void vacancy(StandInServer s, Object id) throws JSONException {
        for (Map<String, Object> v : s.find("vacanciesJob", new String[]{"vacanciesJobId:" + id}, Map.of())) {
            for (String[] list : VACANCY_LISTS) {
                List<Map<String, Object>> rows = s.find(list[0], new String[]{"vacanciesJobId:" + id}, Map.of());
                v.put(list[1], rows.size());
                v.put(list[2], text(rows));
            }
            v.put("resultNatureType", natureType(s, v.get("natureTypeId")));
            List<Map<String, Object>> country = s.find("country", new String[]{"countryId:" + v.get("countryId")}, Map.of());
            v.put("resultCountry", text(country));
            v.put("resultProvince", BusinessOps.place(s, "province", v.get("provinceId")));
            v.put("resultDirectorate", BusinessOps.place(s, "directorate", v.get("directorateId")));
        }
    }

    /** The nature type of that id (a picker row: firstId, firstName, secondName, as ShowDataByConnectionFrag lists
     *  it) as a one-row list, or NOT_DATA. */
    static String natureType(StandInServer s, Object id) throws JSONException {
        for (Map<String, Object> row : s.find("natureType", new String[]{"firstId:" + id}, Map.of())) {
            return new JSONArray().put(new JSONObject().put("natureTypeId", row.get("firstId"))
                    .put("natureTypeNameAr", row.get("firstName")).put("natureTypeNameEn", row.get("secondName"))).toString();
        }
        return "NOT_DATA";
    }

    /** A recipe as ModelRecipe is read: its counts, whether the viewer is interested, its writer and doctor. */
    static Map<String, Object> recipeView(StandInServer s, Map<String, Object> recipe, Object viewer) throws JSONException {
        Object id = recipe.get("recipeId");
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("recipeId", StandInServer.num(id));
        v.put("userId", StandInServer.num(recipe.get("userId")));
        v.put("rowInterested", s.find("recipeInterest", new String[]{"recipeId:" + id}, Map.of()).size());
        v.put("rowComment", s.find("recipeComment", new String[]{"recipeId:" + id}, Map.of()).size());
        v.put("rowStatusAnswerRecipe", s.find("recipeComment", new String[]{"recipeId:" + id, "statusAnswerComment:done"},
                Map.of()).size());
        v.put("userInterestedId", s.find("recipeInterest", new String[]{"recipeId:" + id, "userId:" + viewer}, Map.of())
                .isEmpty() ? 0 : StandInServer.num(viewer));
        for (String f : new String[]{"postRecipe", "imageRecipe", "statusRecipe"}) {
            v.put(f, recipe.getOrDefault(f, ""));
        }
        Map<String, Object> writer = AccountOps.user(s, "userId", recipe.get("userId"));
        v.put("userName", AccountOps.name(writer));
        v.put("userImage", writer == null ? "" : writer.getOrDefault("imgUser", ""));
        Map<String, Object> info = row(s, "recipeInfoDoctor", "recipeId", id);
        if (info == null) {
            v.put("resultRecipeInfoDoctor", "NOT_DATA");
        } else {
            JSONObject o = new JSONObject(info);
            o.put("resultCountry", text(s.find("country", new String[]{"countryId:" + info.get("countryId")}, Map.of())));
            o.put("resultProvince", BusinessOps.place(s, "province", info.get("provinceId")));
            v.put("resultRecipeInfoDoctor", new JSONArray().put(o).toString());
        }
        v.put("varDate", recipe.get("varDate"));
        v.put("varTime", recipe.get("varTime"));
        v.put("varLastDateTime", recipe.get("varDate") + " " + recipe.get("varTime"));
        return v;
    }

    /** A comment as ModelRecipeComment is read: its counts and the viewer's support or opposition. */
    static Map<String, Object> commentView(StandInServer s, Map<String, Object> comment, Object viewer) {
        Object id = comment.get("commentId");
        Map<String, Object> v = new LinkedHashMap<>(comment);
        Map<String, Object> recipe = row(s, "recipe", "recipeId", comment.get("recipeId"));
        v.put("userRecipeId", recipe == null ? 0 : StandInServer.num(recipe.get("userId")));
        v.put("rowReplyComment", s.find("recipeReply", new String[]{"commentId:" + id}, Map.of()).size());
        for (String status : new String[]{"Supporter", "Opposed"}) {
            String word = status.toLowerCase();
            v.put("rowAnswerAssess" + status, s.find("recipeAssess", new String[]{"commentId:" + id,
                    "statusAnswerAssess:" + word}, Map.of()).size());
            v.put("userAssess" + status + "Id", s.find("recipeAssess", new String[]{"commentId:" + id,
                    "statusAnswerAssess:" + word, "userId:" + viewer}, Map.of()).isEmpty() ? 0 : StandInServer.num(viewer));
        }
        v.put("rowStatusAnswerComment", "done".equals(comment.get("statusAnswerComment")) ? 1 : 0);
        v.put("rowComment", s.find("recipeComment", new String[]{"recipeId:" + comment.get("recipeId")}, Map.of()).size());
        v.putIfAbsent("randomCode", "");
        v.putIfAbsent("varLastDateTime", comment.get("varDate") + " " + comment.get("varTime"));
        return v;
    }

    /** A reply as ModelRecipeCommentReply is read, with its writer and the comment's reply count. */
    static Map<String, Object> replyView(StandInServer s, Map<String, Object> reply) {
        Map<String, Object> v = named(s, reply);
        v.put("varLastDateTime", reply.get("varDate") + " " + reply.get("varTime"));
        v.put("rowReplyComment", s.find("recipeReply", new String[]{"commentId:" + reply.get("commentId")}, Map.of()).size());
        return v;
    }

    /** A notice as ModelRecipeNotice is read: by whom (userId), on which recipe, comment and reply, in words. */
    static Map<String, Object> noticeView(StandInServer s, Map<String, Object> n) {
        Map<String, Object> actor = AccountOps.user(s, "userId", n.get("actorId"));
        Map<String, Object> recipe = row(s, "recipe", "recipeId", n.get("recipeId"));
        Map<String, Object> comment = row(s, "recipeComment", "commentId", n.get("commentId"));
        Map<String, Object> reply = row(s, "recipeReply", "replyId", n.get("replyId"));
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("noticeId", n.get("noticeId"));
        v.put("userId", StandInServer.num(n.get("actorId")));
        v.put("userRecipeId", recipe == null ? 0 : StandInServer.num(recipe.get("userId")));
        v.put("userCommentId", comment == null ? 0 : StandInServer.num(comment.get("userId")));
        v.put("userInterestedId", "addInterested".equals(n.get("typeNotice")) ? StandInServer.num(n.get("actorId")) : 0);
        for (String f : new String[]{"recipeId", "commentId", "interestedId", "replyId", "assessId"}) {
            v.put(f, StandInServer.num(n.get(f)));
        }
        v.put("userImage", actor == null ? "" : actor.getOrDefault("imgUser", ""));
        v.put("userName", AccountOps.name(actor));
        v.put("userNameShow", AccountOps.name(actor));
        v.put("userNameRecipe", recipe == null ? "" : AdminOps.name(s, recipe.get("userId")));
        v.put("userNameComment", comment == null ? "" : AdminOps.name(s, comment.get("userId")));
        v.put("userNameReply", reply == null ? "" : AdminOps.name(s, reply.get("userId")));
        v.put("actionRecipeNotice", AccountOps.name(actor) + " " + ACTIONS.get(String.valueOf(n.get("typeNotice"))));
        v.put("postRecipe", recipe == null ? "" : recipe.get("postRecipe"));
        v.put("postComment", comment == null ? "" : comment.get("postComment"));
        v.put("postReply", reply == null ? "" : reply.get("postReply"));
        v.put("typeNotice", n.get("typeNotice"));
        v.put("varDate", n.get("varDate"));
        v.put("varTime", n.get("varTime"));
        return v;
    }

    /** A notice in table (recipeNotice or recipeInterested) to user "to" of what the request's user did on its
     *  recipe; none to the user who acted. */
    static void notice(StandInServer s, String table, Object to, Map<String, String> p, String type, Object commentId,
                       Object replyId, Object interestedId, Object assessId) {
        if (StandInServer.num(to) > 0 && !ProxyOps.same(to, p.get("userId"))) {
            Map<String, Object> n = AdminOps.dated(p, "recipeId");
            n.put("userId", StandInServer.num(to));
            n.put("actorId", StandInServer.num(p.get("userId")));
            n.put("commentId", commentId);
            n.put("replyId", replyId);
            n.put("interestedId", interestedId);
            n.put("assessId", assessId);
            n.put("typeNotice", type);
            s.add(table, "noticeId", n);
        }
    }

    /** A notice to each user interested in the request's recipe. */
    static void interested(StandInServer s, Map<String, String> p, String type, Object commentId) {
        for (Map<String, Object> interest : s.find("recipeInterest", new String[]{"recipeId"}, p)) {
            notice(s, "recipeInterested", interest.get("userId"), p, type, commentId, 0, 0, 0);
        }
    }

    /** The doctor's info of a recipe as the app posts it. */
    static Map<String, Object> doctor(Object recipeId, Map<String, String> p) {
        Map<String, Object> m = AdminOps.dated(p, "countryId", "provinceId", "nameDoctor", "specialtyDoctor");
        m.remove("varDate");
        m.remove("varTime");
        m.put("recipeId", recipeId);
        return m;
    }

    /** A copy of the row with its user's name and image. */
    static Map<String, Object> named(StandInServer s, Map<String, Object> row) {
        Map<String, Object> v = new LinkedHashMap<>(row);
        Map<String, Object> user = AccountOps.user(s, "userId", row.get("userId"));
        v.put("userName", AccountOps.name(user));
        v.put("userImage", user == null ? "" : user.getOrDefault("imgUser", ""));
        return v;
    }

    /** The posted ids as numbers. */
    static JSONObject ids(Map<String, String> p, String... fields) throws JSONException {
        JSONObject o = new JSONObject();
        for (String f : fields) {
            o.put(f, StandInServer.num(p.get(f)));
        }
        return o;
    }

    /** Rows as JSON text, or NOT_DATA when none. */
    static String text(List<Map<String, Object>> rows) {
        return rows.isEmpty() ? "NOT_DATA" : StandInServer.array(rows).toString();
    }

    static Map<String, Object> row(StandInServer s, String table, String key, Object value) {
        List<Map<String, Object>> hit = s.find(table, new String[]{key + ":" + value}, Map.of());
        return hit.isEmpty() ? null : hit.get(0);
    }
}
