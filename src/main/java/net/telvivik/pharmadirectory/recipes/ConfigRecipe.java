/*
 * Collects the string constants of the recipe package in one place: keys whose value repeats the
 * constant's own name, status words compared against model fields, folder names, and relative
 * server paths ending in .php. All members are static final, so every caller reads the same fixed
 * values and none can change them at run time. EditCommentFrag, for instance, uses userId,
 * recipeId, commentId, postComment, postReply and randomCode as keys of the form data it hands on,
 * and underApproval and done to test a comment's status. Constants without public are reachable
 * only inside this package, so a caller moved elsewhere needs the modifier widened first.
 */
package net.telvivik.pharmadirectory.recipes;

/**
 * Has no state and no methods; every member is a static final String, so the class is useful only
 * through its constants.
 */
public class ConfigRecipe{
    /**
     * Like most constants here, the value equals the name. Code that stores or compares these keys
     * stays consistent only while it goes through the constant rather than a copied literal,
     * because changing a value changes the key on every side at once.
     */
    static final String searchRecipesAll="searchRecipesAll";
    static final String searchMyRecipesAllByUserId="searchMyRecipesAllByUserId";
    static final String searchRecipesAllUserByShowOtherUserId="searchRecipesAllUserByShowOtherUserId";
    static final String searchRecipeCommentByCommentId="searchRecipeCommentByCommentId";
    static final String searchRecipesAllByAdminId="searchRecipesAllByAdminId";
    static final String searchRecipesAllUserByAdminId="searchRecipesAllUserByAdminId";
    static final String searchRecipeIdByAdminId="searchRecipeIdByAdminId";
    static final String searchRecipeByRecipeId="searchRecipeByRecipeId";
    static final String searchCommentsAll="searchCommentsAll";
    static final String searchCommentAllByOrderByCaseWhenId="searchCommentAllByOrderByCaseWhenId";
    static final String searchMyRecipeByUserId="searchMyRecipeByUserId";

    /**
     * The setItem, setConnection and setEnd entries below follow the same pattern: the value is
     * the name, so the name alone identifies the key.
     */
    static final String setAddRecipe="setAddRecipe";
    static final String setShowMyRecipe="setShowMyRecipe";

    static final String setItemShowTypeNotice="setItemShowTypeNotice";
    static final String showNoticeType="showNoticeType";
    static final String typeNotice="typeNotice";
    static final String actionRecipeNotice="actionRecipeNotice";

    static final String showRecipeByNotice="showRecipeByNotice";
    /**
     * showRecipeByUser and showRecipeByAdmin are public while showRecipeByNotice is
     * package-private, so only the first two can be referenced from outside this package.
     */
    public static final String showRecipeByUser="showRecipeByUser";
    public static final String showRecipeByAdmin="showRecipeByAdmin";

    static final String showUserId="showUserId";
    static final String userNameShow="userNameShow";

    public static final String setItemShowProfileUser="setItemShowProfileUser";
    public static final String typeSearch="typeSearch";
    static final String keyShowRecipe="keyShowRecipe";

    static final String sharedRowRecipe="sharedRowRecipe";
    static final String setItemDataSharingRecipe="setItemDataSharingRecipe";

    static final String rowAnswerAssessSupporter="rowAnswerAssessSupporter";
    static final String rowAnswerAssessOpposed="rowAnswerAssessOpposed";

    /**
     * Public, unlike the neighbouring setItem keys, so it can be read from other packages.
     */
    public static final String showNoticeAll="showNoticeAll";
    public static final String showNoticeInterested="showNoticeInterested";

    static final String setItemAddDeleteUserInterestedId="setItemAddDeleteUserInterestedId";
    static final String setItemShowListInterestedId="setItemShowListInterestedId";

    static final String setItemAddDeleteUserAnswerAssessSupporter="setItemAddDeleteUserAnswerAssessSupporter";
    static final String setItemAddDeleteUserAnswerAssessOpposed="setItemAddDeleteUserAnswerAssessOpposed";

    static final String setItemShowListAnswerAssessSupporter="setItemShowListAnswerAssessSupporter";
    static final String setItemShowListAnswerAssessOpposed="setItemShowListAnswerAssessOpposed";
    static final String setItemShowListAnswerAssessSupporterAndOpposed="setItemShowListAnswerAssessSupporterAndOpposed";

    static final String setItemSelectByUserRecipeIdAnswerConvinced="setItemSelectByUserRecipeIdAnswerConvinced";
    static final String setItemRecipeControlUser="setItemRecipeControlUser";

    public static final String rowRecipeDescId="rowRecipeDescId";
    static final String rowMainRecipeDescId="rowMainRecipeDescId";

    static final String setItemShowListShowComment="setItemShowListShowComment";
    static final String setItemShowListAddComment="setItemShowListAddComment";
    static final String setItemShowListReply="setItemShowListReply";

    static final String setItemUpdateComment="setItemUpdateComment";
    static final String setItemDeleteComment="setItemDeleteComment";

    static final String setItemUpdateReply="setItemUpdateReply";
    static final String setItemDeleteReply="setItemDeleteReply";

    static final String setEndUpdateStatusAnswerRecipe="setEndUpdateStatusAnswerRecipe";
    static final String setEndUpdateStatusAnswerRecipeComment="setEndUpdateStatusAnswerRecipeComment";

    static final String setItemAddNewReply="setItemAddNewReply";
    static final String setItemAddNewReplyByComment="setItemAddNewReplyByComment";

    /**
     * Entries ending in .php carry no scheme, host or leading slash, so whatever builds the
     * request has to prefix the server base itself before using them.
     */
    static final String setDeleteInfoDoctorRecipe="recipe/recipes/setDeleteInfoDoctorRecipe.php";

    /**
     * The value ends in an open query parameter, so the user id has to be appended to the string
     * to form a complete request path.
     */
    static final String setNoticeRecipesUser="recipe/recipeNotice/setNoticeRecipesUser.php?userId=";

    static final String setUpdatePostRecipe="recipe/recipes/setUpdatePostRecipe.php";
    static final String setUpdateImageFileRecipe="recipe/recipes/setUpdateImageFileRecipe.php";
    static final String setDeleteRecipeByUserAdmin="recipe/recipes/setDeleteRecipeByUserAdmin.php";

    static final String postRecipe="postRecipe";
    static final String imageRecipe="imageRecipe";
    static final String statusRecipe="statusRecipe";
    static final String specialtyDoctor="specialtyDoctor";
    static final String nameDoctor="nameDoctor";
    static final String resultRecipeInfoDoctor="resultRecipeInfoDoctor";

    /**
     * Unlike its neighbours, the value differs from the name: it is lower case with an underscore.
     * Code matching on the literal has to use that value, not the constant's name.
     */
    static final String recipeDrugTablet="recipe_drug";
    static final String randomCode="randomCode";
    /**
     * dateTime, rowId, varDate, varTime and active are public, so code outside this package shares
     * exactly these spellings.
     */
    public static final String dateTime="dateTime";
    public static final String rowId="rowId";
    public static final String varDate="varDate";
    public static final String varTime="varTime";
    public static final String active="active";
    static final String varLastDateTime="varLastDateTime";

    public static final String resultCountry="resultCountry";
    public static final String resultProvince="resultProvince";

    /**
     * The row keys come in pairs, one public and one package-private, so the two members of a pair
     * are reachable from different places.
     */
    static final String rowMainRecipeNotice="rowMainRecipeNotice";
    public static final String rowRecipeNotice="rowRecipeNotice";

    public static final String rowRecipeInterestedNotice="rowRecipeInterestedNotice";
    static final String rowMainRecipeInterestedNotice="rowMainRecipeInterestedNotice";


    /**
     * The assess keys pair a supporter and an opposed side, and the status words opposed,
     * underApproval and supporter are kept next to them.
     */
    static final String assessId="assessId";
    static final String userAssessSupporterId="userAssessSupporterId";
    static final String userAssessOpposedId="userAssessOpposedId";
    static final String statusAnswerAssess="statusAnswerAssess";
    /**
     * EditCommentFrag stores the acting user's id under this key in every form map it builds, for
     * new comments, edits and replies alike.
     */
    public static final String userId="userId";
    static final String opposed="opposed";
    /**
     * EditCommentFrag sets this status on a newly built comment and treats it as the only status
     * under which an existing comment may be edited or resent.
     */
    static final String underApproval="underApproval";
    static final String supporter="supporter";

    public static final String userName="userName";
    public static final String userImage="userImage";


    /**
     * Used as the form key for the target comment in both the edit and the reply maps; a new
     * comment has no id yet and so does not carry it.
     */
    public static final String commentId="commentId";
    static final String userCommentId="userCommentId";
    /**
     * Key for the comment text in the new-comment and edit maps; a reply uses postReply instead.
     */
    static final String postComment="postComment";
    static final String statusAnswerComment="statusAnswerComment";
    /**
     * inactive is public while the status words active and hide sit elsewhere in the class, so a
     * search by name finds them scattered.
     */
    public static final String inactive="inactive";
    static final String userNameComment="userNameComment";

    static final String replyId="replyId";
    static final String userNameReply="userNameReply";


    static final String userInterestedId="userInterestedId";
    static final String interestedId="interestedId";
    static final String userRecipeId="userRecipeId";
    static final String userNameRecipe="userNameRecipe";

    static final String rowStatusAnswerRecipe="rowStatusAnswerRecipe";
    static final String rowStatusAnswerComment="rowStatusAnswerComment";
    /**
     * EditCommentFrag compares a comment's status with done and then refuses to load its text,
     * showing an error line instead.
     */
    static final String done="done";
    static final String doneRecipeComment="doneRecipeComment";
    static final String rowInterested="rowInterested";
    /**
     * Public key for the recipe id, put into every form map EditCommentFrag builds.
     */
    public static final String recipeId="recipeId";
    static final String rowComment="rowComment";
    static final String rowReplyComment="rowReplyComment";

    /**
     * Carries a .jpg extension, unlike the bare key names around it, so the value is a file name
     * rather than a key.
     */
    static final String fileImageRecipe="fileImageRecipe.jpg";
    static final String showImgRecipe="showImgRecipe";
    static final String noticeId="noticeId";
    /**
     * Public, so code in other packages can compare against the same OK value.
     */
    public static final String OK="OK";
    static final String hide="hide";
    /**
     * setDeleteComment and setDeleteReply sit under recipe/comment/, while the recipe endpoints
     * sit under recipe/recipes/ and the notice endpoints under recipe/recipeNotice/.
     */
    static final String setDeleteComment="recipe/comment/setDeleteComment.php";

    static final String setDeleteReply="recipe/comment/setDeleteReply.php";
    static final String setConnectionCommentNotifyChangedById="setConnectionCommentNotifyChangedById";

    /**
     * Unlike directoryFolderRecipeImageFile, this path has no ../ prefix, so the two strings
     * resolve against different base directories.
     */
    static final String urlImageRecipe="recipe/image/";
    static final String strResponse="strResponse";
    static final String setCloseFrag="setCloseFrag";
    static final String addInfoDoctorRecipe="addInfoDoctorRecipe";
    static final String updateInfoDoctorRecipe="updateInfoDoctorRecipe";
    static final String infoDoctorId="infoDoctorId";
    static final String addInterested="addInterested";
    static final String addAssessSupporter="addAssessSupporter";
    static final String addReply="addReply";
    static final String updateComment="updateComment";
    static final String updateReply="updateReply";
    static final String addComment="addComment";
    /**
     * Public key for a reply's text; EditCommentFrag puts the reply under this key instead of
     * postComment.
     */
    public static final String postReply="postReply";
    static final String updateImageRecipe="updateImageRecipe";
    static final String updateRecipe="updateRecipe";
    static final String deleteInfoDoctorRecipe="deleteInfoDoctorRecipe";
    static final String folderImageRecipe="folderImageRecipe";
    /**
     * The remaining .php entries follow the same rule as the others: relative paths with no
     * leading slash, grouped by folder under recipe/.
     */
    static final String setUpdateStatusRecipeByAdmin="recipe/recipes/setUpdateStatusRecipeByAdmin.php";

    static final String answerAssessAll="answerAssessAll";
    /**
     * Begins with ../, so it points one directory above whatever location it is resolved from.
     */
    static final String directoryFolderRecipeImageFile="../recipe/image/";
    static final String setUpdateStatusActiveHideRecipeByUser="recipe/recipes/setUpdateStatusActiveHideRecipeByUser.php";
    static final String addAndDeleteAnswerAssessComment="recipe/comment/addAndDeleteAnswerAssessComment.php";
    static final String addAndDeleteInterestedRecipe="recipe/recipes/addAndDeleteInterestedRecipe.php";
    static final String insertNewRecipe="recipe/recipes/insertNewRecipe.php";
    static final String setConnectionRecipeNotifyChangedById="setConnectionRecipeNotifyChangedById";
    static final String setConnectionRecipeListClearAll="setConnectionRecipeListClearAll";
    static final String showRecipesQueryAll="recipe/recipes/showRecipesQueryAll.php";
    static final String setUpdatePostReply="recipe/comment/setUpdatePostReply.php";
    static final String setUpdatePostComment="recipe/comment/setUpdatePostComment.php";
    static final String setAddNewPostComment ="recipe/comment/setAddNewPostComment.php";
    static final String showCommentAll="recipe/comment/showCommentAll.php";
    static final String showReplyAll="recipe/comment/showReplyAll.php";
    static final String showRecipeNoticeAll="recipe/recipeNotice/showRecipeNoticeAll.php";
    static final String setAddNewPostReply="recipe/comment/setAddNewPostReply.php";
    static final String setAddNewPostReplyByListComment="recipe/comment/setAddNewPostReplyByListComment.php";
    static final String setInsertUpdateInfoDoctorRecipe="recipe/recipes/setInsertUpdateInfoDoctorRecipe.php";
    static final String showInterestedAllRecipeById="recipe/recipes/showInterestedAllRecipeById.php";
    static final String setUpdateStatusAnswerComment="recipe/comment/setUpdateStatusAnswerComment.php";
    static final String showCommentAnswerAssessAll="recipe/comment/showCommentAnswerAssessAll.php";
}
