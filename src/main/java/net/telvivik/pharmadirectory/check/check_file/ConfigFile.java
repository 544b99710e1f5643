/*
 * Holds the string and integer constants used by this package's file checking and upload code: key
 * names, status and outcome labels, local file names, server script paths, and lists of file
 * extensions and MIME types. Nothing here runs or keeps state, and every member is static. Many
 * key strings have the same text as the column names declared in FileUploadSQLitePart, so a value
 * from either class names the same column of the part-buffer table. Package-private members can be
 * read only inside this package; the public ones can be read from anywhere.
 */
package net.telvivik.pharmadirectory.check.check_file;

/**
 * Only the implicit constructor exists, and an instance carries no data, so members are read
 * through the class itself.
 */
public class ConfigFile {

    public static final String image = "image";

    /**
     * The value has a slash at both ends, so it can sit between two path pieces without adding a
     * separator.
     */
    public static final String sal = "/sal/";

    static final String excelX = "excelX";
    static final String excelH = "excelH";

    /**
     * Each key's text is the same as its constant's name. userId, paidId, identifierId, status and
     * fileId also match INTEGER or VARCHAR column names of the part-buffer table.
     */
    public static final String userId = "userId";
    public static final String actionId = "actionId";
    public static final String identifierId = "identifierId";
    public static final String paidId = "paidId";
    public static final String status = "status";

    /**
     * These match the DATE and TIME columns of the part-buffer table; startVarDate and
     * startVarTime below match that table's start columns.
     */
    public static final String varTime = "varTime";
    public static final String varDate = "varDate";

    /**
     * Matches the INTEGER column statusSQLiteId of the part-buffer table.
     */
    static final String statusSQLiteId = "statusSQLiteId";

    public static final String fileId = "fileId";

    static final String actionWriteId = "actionWriteId";
    static final String actionWriteUpload = "actionWriteUpload";

    static final String startVarTime = "startVarTime";
    static final String startVarDate = "startVarDate";


    /**
     * Distinct integer codes from 1 to 7. Only STOP_DELETE can be read outside the package.
     * Renumbering any of them changes the meaning of a code saved under the old number.
     */
    static final int STATUS_SQLITE_STOP = 1;
    static final int STATUS_SQLITE_WORK = 2;
    static final int STATUS_SQLITE_ERROR_REPAIR = 3;
    static final int STATUS_SQLITE_WAIT = 4;
    static final int STATUS_SQLITE_DISABLED = 5;
    static final int STATUS_SQLITE_COMPLETE = 6;
    public static final int STATUS_SQLITE_STOP_DELETE = 7;

    static final String randActionIdZero = "randActionIdZero";


    /**
     * tablePartBufferFileUpload has the same text as the table name in DBFileUploadPart, and
     * keyTable and keyWhere match two of its columns. fileExistsFormula is a label only.
     */
    static final String tablePartBufferFileUpload = "tablePartBufferFileUpload";
    static final String keyTable = "keyTable";
    static final String keyWhere = "keyWhere";
    static final String fileExistsFormula = "fileExistsFormula";

    /**
     * Outcome and error labels, each equal to its own name. Matching them with String.equals is
     * exact and case-sensitive, so renaming a value breaks any comparison against the old text.
     */
    static final String notDataFileExistsMySQL = "notDataFileExistsMySQL";
    static final String notEqualRowLoopFilePart = "notEqualRowLoopFilePart";
    static final String notFileExistsItem = "notFileExistsItem";
    static final String notEqualRowLoopFileAll = "notEqualRowLoopFileAll";
    static final String errorInsertMySQL = "errorInsertMySQL";
    static final String errorInsertFileFileId = "errorInsertFileFileId";
    static final String errorDataEquelMySQL = "errorDataEquelMySQL";
    static final String errorUpdateMySQL = "errorUpdateMySQL";
    static final String errorDataClassWriteAction = "errorDataClassWriteAction";
    public static final String setDeleteErrorFileId = "setDeleteErrorFileId";
    public static final String setDoYouWantToDeleteTheFile = "setDoYouWantToDeleteTheFile";
    public static final String done = "done";
    public static final String expired = "expired";
    public static final String disabled = "disabled";


    /**
     * Result labels spelled the same as their constant names, like the labels above.
     */
    static final String resultPartsFileUpload = "resultPartsFileUpload";
    static final String succeededFileUploaded = "succeededFileUploaded";


    static final String filePartUploadedNext = "filePartUploadedNext";
    static final String statusExpiredDisabledMySQL = "statusExpiredDisabledMySQL";


    /**
     * Labels for empty or zero inputs. The three public set... keys can be read outside the
     * package.
     */
    static final String fileNameMemoryEmpty = "fileNameMemoryEmpty";
    static final String lengthFileZero = "lengthFileZero";
    public static final String setStreamStartFileId = "setStreamStartFileId";
    public static final String setStreamStartStopFileId = "setStreamStartStopFileId";



    static final String fileNameRandEmpty = "fileNameRandEmpty";
    static final String formulaFileEmpty = "formulaFileEmpty";
    static final String directoryFileEmpty = "directoryFileEmpty";


    public static final String setStatusConnectionFileId = "setStatusConnectionFileId";
    public static final String couldNotUpload = "couldNotUpload";

    /**
     * Further empty-value labels. dataFileEncode, keySelectUpdate, keyTable and keyWhere have
     * counterparts ending in Empty, and keySelectUpdate matches a VARCHAR(255) column of the
     * part-buffer table.
     */
    static final String uriFileMemoryEmpty = "uriFileMemoryEmpty";
    static final String errorUploadFileAction = "errorUploadFileAction";
    public static final String setCompleteFileId = "setCompleteFileId";
    public static final String setCompleteDeleteFileId = "setCompleteDeleteFileId";
    static final String dataFileEncode = "dataFileEncode";
    static final String dataFileEncodeEmpty = "dataFileEncodeEmpty";
    static final String keySelectUpdate = "keySelectUpdate";
    static final String keySelectUpdateEmpty = "keySelectUpdateEmpty";
    static final String keyTableEmpty = "keyTableEmpty";
    static final String keyWhereEmpty = "keyWhereEmpty";
    public static final String setErrorStrObjectFileId = "setErrorStrObjectFileId";


    /**
     * valueWhereId matches an INTEGER column of the part-buffer table; valueWhereIdZero is a
     * separate label, not a column.
     */
    static final String valueWhereId = "valueWhereId";
    static final String valueWhereIdZero = "valueWhereIdZero";


    /**
     * The first four match INTEGER columns of the part-buffer table. rowLoopZero and
     * rowLoopAllZero are not columns there.
     */
    static final String rowLoop = "rowLoop";
    static final String rowLoopAll = "rowLoopAll";
    static final String rowLoopTrueTotal = "rowLoopTrueTotal";
    static final String rowLoopMin = "rowLoopMin";
    static final String rowLoopZero = "rowLoopZero";
    static final String rowLoopAllZero = "rowLoopAllZero";


    /**
     * The value already ends in "://", so only a host and path need appending. urlSiteWeb matches
     * a TEXT column of the part-buffer table.
     */
    public static final String http = "http://";
    static final String urlSiteWeb = "urlSiteWeb";
    static final String urlSiteWebEmpty = "urlSiteWebEmpty";
    static final String fulfilled = "fulfilled";

    /**
     * These five match BIGINT columns, which SQLite stores with INTEGER affinity, so their values
     * fit a Java long.
     */
    public static final String lengthFile = "lengthFile";
    public static final String bufferSize = "bufferSize";
    static final String sizeSkipFile = "sizeSkipFile";
    static final String sizeTrueTotalFile = "sizeTrueTotalFile";
    static final String sizeFalsePercentageFile = "sizeFalsePercentageFile";

    /**
     * Each matches a column of the part-buffer table: formula is VARCHAR(255), fileNameRand is
     * VARCHAR(500), and the others are TEXT.
     */
    static final String formula = "formula";
    static final String fileNameDefault = "fileNameDefault";
    static final String fileNameRand = "fileNameRand";
    static final String fileNameMemory = "fileNameMemory";

    /**
     * The camera and gallery names are complete file names with an extension, while the first
     * three are key names that match part-buffer columns.
     */
    static final String uriFileMemory = "uriFileMemory";
    static final String directoryFile = "directoryFile";
    static final String imageFolderBitmap = "imageFolderBitmap";
    public static final String imageCameraPNG = "pngImageCamera.png";
    public static final String imageCameraJPEG = "jpgImageCamera.jpg";
    static final String bitmapImagePngCamera = "bitmapImagePngCamera.png";
    static final String bitmapImageJpgCamera = "bitmapImageJpgCamera.jpg";
    public static final String bitmapImagePngGallery = "bitmapImagePngGallery.png";
    public static final String bitmapImageJpgGallery = "bitmapImageJpgGallery.jpg";


    /**
     * Each entry is lower case and starts with a dot, so a file name's suffix must include the dot
     * and be in lower case to match. For example, "report.xlsx".substring(lastIndexOf('.')) gives
     * ".xlsx", which is found, while "REPORT.XLSX" is not found unless it is lower-cased first.
     */
    public static String[] listTypeFileLastIndex = new String[]{

            ".zip",
            ".rar",
            ".xls",
            ".xlsx",
            ".pdf",
            ".csv",
            ".doc",
            ".docx",
            ".txt"
    };


    /**
     * The two spreadsheet entries also appear in the general list above. endsWith(".xls") is false
     * for "a.xlsx", so the two suffixes never both match one name.
     */
    public static final String[] listTypeFileXlsXlsxLastIndex = new String[]{

            ".xls",
            ".xlsx"
    };


    /**
     * Superset of the three-entry image list below, using the same dot-prefixed, lower-case form.
     */
    public static final String[] listTypeImageLastIndexAll = new String[]{

            ".png",
            ".jpg",
            ".jpeg",
            ".gif",
            ".tif",
            ".tiff",
            ".svg",
            ".eps",
            ".ai"
    };


    /**
     * The first three entries of the full image list, in the same order.
     */
    public static final String[] listTypeImageLastIndex = new String[]{

            ".png",
            ".jpg",
            ".jpeg"
    };


    /**
     * Ten video extensions in the same dot-prefixed, lower-case form as the lists above.
     */
    public static final String[] listTypeVideoLastIndex = new String[]{

            ".mp4",
            ".3gp",
            ".mov",
            ".avi",
            ".wmv",
            ".flv",
            ".mpg",
            ".mpeg",
            ".ogg",
            ".mkv"
    };

    /**
     * Plain key names whose text equals the constant name.
     */
    public static final String pharmaDirectory = "pharmaDirectory";

    public static final String dataPharmaDirectory = "dataPharmaDirectory";

    public static final String fileLenSize = "fileLenSize";


    /**
     * Label keys for the JPEG and PNG image formulas, spelled as their names.
     */
    public static final String formulaImageJPEG = "formulaImageJPEG";
    public static final String formulaImagePNG = "formulaImagePNG";


    /**
     * A relative script path with no leading slash, so the base it is joined to must end in "/".
     */
    static final String writeUploadDataPartsFilePost = "apiFile/writeUploadDataPartsFilePost.php";


    /**
     * Both paths end in "fileId=", so the caller appends only the id:
     * "apiFile/setDeleteFilePartByFileId.php?fileId=" + 42 gives "...?fileId=42".
     */
    static final String setReturnInfoFilePartByFileId = "apiFile/setReturnInfoFilePartByFileId.php?fileId=";
    static final String setDeleteFilePartByFileId = "apiFile/setDeleteFilePartByFileId.php?fileId=";


    /**
     * Single extensions that repeat entries from the arrays above. The arrays hold their own
     * literals, so editing a constant here does not change any array.
     */
    public static final String fileXlS = ".xls";
    public static final String fileXlSx = ".xlsx";
    private static final String fileZip = ".zip";
    private static final String fileRar = ".rar";
    private static final String fileJPEG = ".jpeg";
    private static final String filePdf = ".pdf";
    private static final String fileCsv = ".csv";
    private static final String fileDoc = ".doc";
    private static final String fileDocx = ".docx";
    private static final String fileTxt = ".txt";
    public static final String filePng = ".png";
    public static final String fileJpg = ".jpg";

    private static final String fileGif = ".gif";
    private static final String fileTif = ".tif";
    private static final String fileTiff = ".tiff";
    private static final String fileSvg = ".svg";
    private static final String fileEps = ".eps";
    private static final String fileAi = ".ai";
    private static final String fileMp4 = ".mp4";
    private static final String file3gp = ".3gp";
    private static final String fileMov = ".mov";
    private static final String fileAvi = ".avi";
    private static final String fileWmv = ".wmv";
    private static final String fileFlv = ".flv";
    private static final String fileMpg = ".mpg";
    private static final String fileMpeg = ".mpeg";
    private static final String fileOgg = ".ogg";
    private static final String fileMkv = ".mkv";



    public static final String[] mimeTypesImageAll = new String[] {

            "application/image",
            "image/*",
            "image",
            "application/png",
            "application/jpg",
            "application/jpeg",
            "application/gif",
            "application/tif",
            "application/tiff",
            "application/svg",
            "application/eps",
            "application/ai"};

    /**
     * Same entries and order as the start of mimeTypesImageAll.
     */
    public static final String[] mimeTypesImage = new String[] {

            "application/image",
            "image/*",
            "image",
            "application/png",
            "application/jpg",
            "application/jpeg"};

    /**
     * The video counterpart of the image lists: a generic entry, a wildcard entry, a bare type,
     * then one application/ entry per extension in listTypeVideoLastIndex.
     */
    public static final String[] mimeTypesVideo = new String[] {

            "application/video",
            "video/*",
            "video",
            "application/mp4",
            "application/3gp",
            "application/mov",
            "application/avi",
            "application/wmv",
            "application/flv",
            "application/mpg",
            "application/mpeg",
            "application/ogg",
            "application/mkv"};


    /**
     * The two standard spreadsheet MIME types come first, followed by application/ forms built
     * from the extensions.
     */
    public static final String[] mimeTypesXlsXlsx = new String[] {

            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/xls",
            "application/xlsx"};

    /**
     * Contains every entry of mimeTypesImageAll, mimeTypesVideo and mimeTypesXlsXlsx, plus
     * document, text, archive and code types, so a check against this array accepts all of those
     * groups at once.
     */
    public static final String[] mimeTypesAll = new String[] {

            "application/java",
            "application/php",
            "application/msword",
            "application/json",
            "application/sql",
            "application/image",
            "image/*",
            "image",
            "application/png",
            "application/jpg",
            "application/jpeg",
            "application/gif",
            "application/tif",
            "application/tiff",
            "application/svg",
            "application/eps",
            "application/ai",
            "application/video",
            "video/*",
            "video",
            "application/mp4",
            "application/3gp",
            "application/mov",
            "application/avi",
            "application/wmv",
            "application/flv",
            "application/mpg",
            "application/mpeg",
            "application/ogg",
            "application/mkv",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "text/plain",
            "application/txt",
            "application/csv",
            "application/xls",
            "application/xlsx",
            "application/doc",
            "application/docx",
            "application/pdf",
            "application/zip",
            "application/rar"};

}
