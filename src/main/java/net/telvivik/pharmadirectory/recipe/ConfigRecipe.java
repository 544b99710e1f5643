/*
 * Defines nothing but public static final String constants and declares no methods. Most constants
 * hold a string identical to their own name, so the identifier and its value read the same. The
 * exceptions are the relative paths ending in .php, the two folder prefixes image/ and
 * recipe/image/, and the file name imgRecipe.png. Every field is a compile-time constant, so Java
 * copies its value into each class that references it. A changed value therefore takes effect only
 * in classes that are recompiled.
 */
package net.telvivik.pharmadirectory.recipe;

/**
 * Members are reached through the class name, e.g. ConfigRecipe.OK; every field is static, so no
 * instance is needed to read one.
 */
public class ConfigRecipe {
    /**
     * User keys. firesUserName, lastUserName and imgUser share their spelling with fields of the
     * contact classes in this package, so a key and the field it lines up with read alike.
     */
    public final static String userId = "userId";
    public final static String startUserId = "startUserId";
    public final static String firesUserName = "firesUserName";
    public final static String lastUserName = "lastUserName";


    /**
     * Doctor and country keys, each again holding its own name as its value.
     */
    public final static String nameArRecDoctor = "nameArRecDoctor";
    public final static String nameDoctorSpecialty = "nameDoctorSpecialty";
    public final static String nameProvinceDoctor = "nameProvinceDoctor";

    public final static String countryDoctorNameAr = "countryDoctorNameAr";
    public final static String countryDoctorNameEn = "countryDoctorNameEn";


    public final static String imgUser = "imgUser";

    /**
     * Upper-case status tokens; like the lower-case keys, each value equals its identifier, so
     * NOT_INSERT holds NOT_INSERT. Literal constants are interned, but strings built at run time
     * need not be the same object, so match against these with equals rather than ==.
     */
    public final static String OK = "OK";
    public final static String NOT_RECIPE = "NOT_RECIPE";
    public final static String NOT_COMMENT = "NOT_COMMENT";
    public final static String NOT_INSERT = "NOT_INSERT";
    public final static String NOT_EXISTING = "NOT_EXISTING";
    public final static String EMPTY = "EMPTY";
    public final static String EXISTING = "EXISTING";
    public final static String IMAG_EMPTY = "IMAG_EMPTY";
    public final static String CODE_IMG_EMPTY = "CODE_IMG_EMPTY";
    public final static String DATA_JSON = "DATA_JSON";
    public final static String NOT_DATA = "NOT_DATA";
    public final static String NOT_DELETE = "NOT_DELETE";
    public final static String INSERT = "INSERT";
    public final static String NOT_ROW = "NOT_ROW";
    public final static String NOT_DOCTOR = "NOT_DOCTOR";
    public final static String FAILE = "FAILE";
    public final static String NOT = "NOT";
    public final static String NOT_UPDATE = "NOT_UPDATE";
    public final static String NOT_INSERT_DOCTOR = "NOT_INSERT_DOCTOR";


    /**
     * Recipe keys that hold only their names; the .php constants further down share the recipe
     * prefix but are file paths, not keys.
     */
    public final static String recipeDate = "recipeDate";
    public final static String recipeUserId = "recipeUserId";
    public final static String recipeId = "recipeId";
    public final static String recipeImage = "recipeImage";
    public final static String recipePost = "recipePost";
    public final static String recipeComment = "recipeComment";
    public final static String recipeStatus = "recipeStatus";
    public final static String recipeStatusAnswer = "recipeStatusAnswer";

    /**
     * Relative folder prefixes, each ending in a slash so a file name appends directly:
     * imagUrlRecipe + imgRecipe gives recipe/image/imgRecipe.png. Neither starts with a slash, so
     * whatever is placed before them must end with its own separator.
     */
    public final static String imagUrlUser = "image/";
    public final static String imagUrlRecipe = "recipe/image/";

    /**
     * Keys whose names match fields of ContactComment, e.g. recipeComId and recipeComStatus.
     */
    public final static String recipeComId = "recipeComId";
    public final static String recipeComPostId = "recipeComPostId";
    public final static String recipeComUserId = "recipeComUserId";
    public final static String recipeComDate = "recipeComDate";
    public final static String recipeComTime = "recipeComTime";
    public final static String recipeComStatus = "recipeComStatus";

    /**
     * The Last counterparts of the keys above, named like the fields of ContactCommentLast. That
     * class keeps two near-identical int ids, recipeComLastId here and recipeCommentLastId
     * declared just below.
     */
    public final static String recipeComUserLastId = "recipeComUserLastId";
    public final static String recipeComPostLastId = "recipeComPostLastId";
    public final static String recipeComLastId = "recipeComLastId";
    public final static String recipeComStatusLast = "recipeComStatusLast";
    public final static String recipeComLastDate = "recipeComLastDate";
    public final static String recipeComLastTime = "recipeComLastTime";


    public final static String recipeCommentLastId = "recipeCommentLastId";


    /**
     * commentLastRow, answerOkRow and answerNoRow share their names with int fields of
     * ContactComment.
     */
    public final static String commentRow = "commentRow";
    public final static String commentLastRow = "commentLastRow";
    public final static String answerOkRow = "answerOkRow";
    public final static String answerNoRow = "answerNoRow";
    public final static String interestedRow = "interestedRow";

    /**
     * recAnsUserOkId and recAnsUserNoId share their names with the last two int fields of
     * ContactComment.
     */
    public final static String recAnsId = "recAnsId";
    public final static String recAnsCommentId="recAnsCommentId";
    public final static String recAnsPostId="recAnsPostId";
    public final static String recAnsUserId="recAnsUserId";
    public final static String recAnsUserOkId="recAnsUserOkId";
    public final static String recAnsUserNoId="recAnsUserNoId";
    public final static String answerDate="answerDate";
    public final static String answerTime="answerTime";
    public final static String answerAssessType = "answerAssessType";


    public final static String doctorRecId = "doctorRecId";


    public final static String recIntId = "recIntId";
    public final static String recIntPostId = "recIntPostId";
    public final static String recIntUserId = "recIntUserId";
    public final static String typeRecipe = "typeRecipe";

    /**
     * Short generic keys; id is also the name of the first field of ContactRecNotice.
     */
    public final static String result = "result";
    public final static String id = "id";


    /**
     * Tokens whose values are their names. They are plain strings, so nothing here limits a
     * variable to this set.
     */
    public final static String accept="accept";
    public final static String supporter="supporter";
    public final static String opposed="opposed";
    public final static String notAvailable="notAvailable";
    public final static String dont="dont";
    public final static String wiet="wiet";


    public final static String recipeCommentLast="recipeCommentLast";
    /**
     * The only constant holding a file name with an extension rather than a key, folder prefix or
     * script path.
     */
    public final static String imgRecipe="imgRecipe.png";

    /**
     * recipeNoticeId, together with varDate, varTime, noticeAllData, id and imgUser, matches the
     * field names of ContactRecNotice.
     */
    public final static String recipeNoticeId = "recipeNoticeId";


    public final static String varDate="varDate";
    public final static String varTime="varTime";


    public final static String repComment="repComment";
    public final static String repCommentLast = "repCommentLast";
    public final static String repPost="repPost";

    /**
     * Report keys holding only their names; addReportRecipe at the end of the class is the
     * separate .php path.
     */
    public final static String startReportData="startReportData";
    public final static String reportData="reportData";
    public final static String reportUserId="reportUserId";
    public final static String reportDate="reportDate";
    public final static String reportTime="reportTime";
    public final static String reportType="reportType";
    public final static String reportPost="reportPost";
    public final static String reportRecipeType="reportRecipeType";
    public final static String reportRecipeUserId="reportRecipeUserId";
    public final static String reportRecipeComId="reportRecipeComId";
    public final static String reportRecipeComLastId="reportRecipeComLastId";
    public final static String reportRecipePostId="reportRecipePostId";

    public final static String reportTypeDone = "reportTypeDone";

    /**
     * Families of start, end, ok, not and empty tokens. The class fixes only their spellings;
     * nothing in it ties one token to another or sets an order between them.
     */
    public final static String proNowComment = "proNowComment";
    public final static String startCommentPro = "startCommentPro";
    public final static String okPro = "okPro";
    public final static String notPro = "notPro";
    public final static String endCommentPro = "endCommentPro";


    public final static String proNowCommentLast = "proNowCommentLast";
    public final static String startCommentLastPro = "startCommentLastPro";
    public final static String endCommentLastPro = "endCommentLastPro";


    public final static String proNowAnswer = "proNowAnswer";
    public final static String startNowAnswer = "startNowAnswer";
    public final static String comStatusAnswer = "comStatusAnswer";
    public final static String emptyNowAnswer = "emptyNowAnswer";
    public final static String endNowAnswer = "endNowAnswer";


    public final static String proNowInterested = "proNowInterested";
    public final static String startNowInterested = "startNowInterested";
    public final static String emptyNowInterested = "emptyNowInterested";
    public final static String endNowInterested = "endNowInterested";


    public final static String getAnswer = "getAnswer";
    public final static String startNowComment = "startNowComment";
    public final static String emptyNowComment = "emptyNowComment";
    public final static String endNowComment = "endNowComment";
    public final static String getAddFragReply = "getAddFragReply";
    public final static String setAddFragReply = "setAddFragReply";
    public final static String addFragReply = "addFragReply";
    public final static String getUpFragReply = "getUpFragReply";
    public final static String setUpFragReply = "setUpFragReply";
    public final static String upFragReply = "upFragReply";
    public final static String startNowCommentLast = "startNowCommentLast";
    public final static String emptyNowCommentLast = "emptyNowCommentLast";
    public final static String endNowCommentLast = "endNowCommentLast";
    public final static String dateLast = "dateLast";

    public final static String noInfo = "noInfo";
    public final static String yesInfo = "yesInfo";
    public final static String dontWieAnswer = "dontWieAnswer";
    public final static String notNota = "notNota";
    public final static String addOrDeleteAnswer = "addOrDeleteAnswer";
    public final static String updateNota = "updateNota";
    public final static String addNota = "addNota";
    public final static String startDontWieAnswer = "startDontWieAnswer";
    public final static String endNoticeList = "endNoticeList";
    public final static String getUpdateFragComment = "getUpdateFragComment";
    public final static String setUpdateFragComment = "setUpdateFragComment";
    public final static String startAddOrDeleteAnswer = "startAddOrDeleteAnswer";
    public final static String updateFragComment = "updateFragComment";
    public final static String emptyRecipeData = "emptyRecipeData";
    public final static String upDataListRecipe = "upDataListRecipe";
    public final static String startUpDataListRecipe = "startUpDataListRecipe";
    public final static String endListRecipe = "endListRecipe";
    public final static String recipeRow = "recipeRow";


    /**
     * Two tokens with distinct values, so a string compared against both matches at most one of
     * them.
     */
    public final static String byOnCreate = "byOnCreate";
    public final static String bySwipe = "bySwipe";

    public final static String noticeAllData = "noticeAllData";

    public final static String startRecipePro = "startRecipePro";
    public final static String okData = "okData";
    public final static String endRecipePro = "endRecipePro";

    public final static String orderPost = "orderPost";
    public final static String emptyCommentData = "emptyCommentData";
    public final static String emptyCommentLastData = "emptyCommentLastData";

    public final static String showImgRecipe = "showImgRecipe";
    public final static String dateTimeImg = "dateTimeImg";
    public final static String closeImgShow = "closeImgShow";
    public final static String shartImageRecipe = "shartImageRecipe";
    public final static String startShartRecipe = "startShartRecipe";

    public final static String goActivityCommentLast = "goActivityCommentLast";
    public final static String goActivityComment = "goActivityComment";

    public final static String intentPost = "intentPost";
    public final static String intentImg = "intentImg";
    public final static String intentAddReportRecipe = "intentAddReportRecipe";
    public final static String intentAddReportComm = "intentAddReportComm";
    public final static String intentAddReportLast = "intentAddReportLast";
    public final static String intentUpDoctor = "intentUpDoctor";

    public final static String closeFragComm = "closeFragComm";
    public final static String closeFragLast = "closeFragLast";

    public final static String notUpdateComm = "notUpdateComm";

    /**
     * deleteComm holds the word deleteComm, whereas deleteComment further down holds a .php path.
     * The two names are close but the constants are not interchangeable.
     */
    public final static String deleteComm = "deleteComm";
    public final static String startDeleteComm = "startDeleteComm";

    public final static String startDeleteRecipe = "startDeleteRecipe";
    public final static String RECIPE_DELETE_START = "RECIPE_DELETE_START";
    /**
     * Here four constants switch from name-valued keys to relative .php paths under recipe/,
     * though they sit among keys. A constant's role has to be read from its value, not from where
     * it is declared.
     */
    public final static String addNewCommentLast = "recipe/addNewCommentLast.php";
    public final static String addNewCommentLastByComm = "recipe/addNewCommentLastByComm.php";
    public final static String deleteCommentLast = "recipe/deleteCommentLast.php";
    public final static String updeatDoctorRecipe = "recipe/updeatDoctorRecipe.php";

    public final static String showAddNewRecipe = "showAddNewRecipe";
    public final static String recipeTime = "recipeTime";

    public final static String showMyRecByNotice = "showMyRecByNotice";
    public final static String RECIPE_JSON = "RECIPE_JSON";

    public final static String myRecipe = "myRecipe";
    public final static String deleteReplyPro = "deleteReplyPro";
    public final static String notAddReplyPro = "notAddReplyPro";
    public final static String notUpdateReplyPro = "notUpdateReplyPro";
    public final static String notAddComm = "notAddComm";
    public final static String notAddReplyComm = "notAddReplyComm";
    public final static String replyStartAdd = "replyStartAdd";
    public final static String replyStartAddByName = "replyStartAddByName";
    public final static String replyStartDelete = "replyStartDelete";
    public final static String REPLY_DELETE = "REPLY_DELETE";
    public final static String replyStartAddByNameOnly = "replyStartAddByNameOnly";

    public final static String doesNotWork = "doesNotWork";
    public final static String towPost = "towPost";
    public final static String outPost = "outPost";
    public final static String bedPost = "bedPost";

    public final static String addComm = "addComm";

    public final static String addStartComm = "addStartComm";

    public final static String detailsDoctor = "detailsDoctor";


    /**
     * Paths under recipe/, each ending in .php. deleteInterested here is a path, while
     * deleteAnswer below is a plain key.
     */
    public final static String showAllNoticeRecipeUser = "recipe/showAllNoticeRecipeUser.php";
    public final static String deleteInterested = "recipe/deleteInterested.php";
    public final static String updateDontAndWietStatusAnswer = "recipe/updateDontAndWietStatusAnswer.php";


    /**
     * allRecipe, goActivityShowAllInterested, deleteAnswer and endListComment are keys mixed into
     * this block; every other constant from showRecipe on is a .php path.
     */
    public final static String allRecipe = "allRecipe";
    public final static String showAllUserInterested = "recipe/showAllUserInterested.php";
    public final static String goActivityShowAllInterested = "goActivityShowAllInterested";
    public final static String deleteAnswer = "deleteAnswer";
    public final static String endListComment = "endListComment";
    public final static String showRecipe = "recipe/showRecipe.php";
    public final static String showRecipeOnly = "recipe/showRecipeOnly.php";
    public final static String showAllComment = "recipe/showAllComment.php";
    public final static String updateComment = "recipe/updateComment.php";
    public final static String updateCommentLast = "recipe/updateCommentLast.php";
    public final static String showAllCommentLast = "recipe/showAllCommentLast.php";
    public final static String addNewComment = "recipe/addNewComment.php";
    public final static String deleteComment = "recipe/deleteComment.php";
    public final static String showMyRecipe = "recipe/showMyRecipe.php";
    public final static String deleteRecipe = "recipe/deleteRecipe.php";
    public final static String updeatRecipePost = "recipe/updeatRecipePost.php";
    public final static String updeatImgRecipe = "recipe/updeatImgRecipe.php";

    public final static String addRecipePost = "recipe/addRecipePost.php";


    public final static String showAnswerAssessRecipe = "recipe/showAnswerAssessRecipe.php";
    public final static String insertUpdeatDeleteAnswerAssess = "recipe/insertUpdeatDeleteAnswerAssess.php";
    public final static String insertInterested = "recipe/insertInterested.php";


    /**
     * Like every path in this class, it has no leading slash and is relative to whatever base it
     * is joined to.
     */
    public final static String addReportRecipe = "recipe/addReportRecipe.php";


}
