/*
 * Keeps six pairs of int counters in the private SharedPreferences file "sharedDataBusiness":
 * notices and invitations, each for the pharma admin, the business user and the branch user. In
 * each pair, a public update method stores the latest row count under a "row..." key, and the
 * matching setSharedRow... method compares that count with the "rowMain..." baseline. That method
 * either returns how many rows lie above the baseline, or moves the baseline to the current count
 * and returns 0. The row count has to be written before setSharedRow... is called, or the older
 * count is compared. Nothing is held in memory; every read and write goes through the preferences
 * file.
 */
package net.telvivik.pharmadirectory.business;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Every member is static and no field exists, so the class is never instantiated for its work. Any
 * Context of the app reaches the same stored counters, because every method opens the same
 * preferences name.
 */
@SuppressWarnings("all")
public class CheckSharedBusiness {
    //----set row
    //------pharma admin
    public static int setSharedRowNoticeByAdmin(Context context) {
        // A null Context skips every read and write and falls through to the final return 0.
        if (context != null) {
            // Each size... call below reads the preferences again rather than caching. apply()
            // updates the in-memory copy at once, so a read made right after an update already
            // sees the new value.
            if (CheckSharedBusiness.sizeRowNoticeByAdmin(context) > 0) {
                // First case: rows exist but there is no baseline yet. For example, with row 5 and
                // main 0, the baseline jumps to 5 and 0 is returned, so the first count ever seen
                // is not reported as new.
                if (CheckSharedBusiness.sizeRowNoticeByAdmin(context) > CheckSharedBusiness.sizeRowMainNoticeByAdmin(context)
                        && CheckSharedBusiness.sizeRowMainNoticeByAdmin(context) == 0) {
                    CheckSharedBusiness.updateRowMainNoticeByAdmin(context, CheckSharedBusiness.sizeRowNoticeByAdmin(context));
                    return 0;
                } else if (CheckSharedBusiness.sizeRowNoticeByAdmin(context) > CheckSharedBusiness.sizeRowMainNoticeByAdmin(context)
                        && CheckSharedBusiness.sizeRowMainNoticeByAdmin(context) > 0) {
                    // Second case: the count grew past a non-zero baseline. For example, row 8 and
                    // main 5 returns 3 and leaves the baseline at 5, so repeated calls keep
                    // returning 3 until something moves the baseline.
                    return CheckSharedBusiness.sizeRowNoticeByAdmin(context) - CheckSharedBusiness.sizeRowMainNoticeByAdmin(context);
                } else {
                    // Remaining case: the count is equal to or below the baseline. For example,
                    // with row 3 and main 5, the baseline drops to 3 and 0 is returned, so a later
                    // rise is counted from the lower value; when row equals main, the same value
                    // is written back.
                    CheckSharedBusiness.updateRowMainNoticeByAdmin(context, CheckSharedBusiness.sizeRowNoticeByAdmin(context));
                    return 0;
                }
            } else {
                // A row count of 0 or below resets the baseline to 0, and execution continues to
                // the final return 0.
                CheckSharedBusiness.updateRowMainNoticeByAdmin(context, 0);
            }
        }
        return 0;
    }

    //------user
    public static int setSharedRowNoticeBusinessByUser(Context context) {
        // Same three-way decision as setSharedRowNoticeByAdmin, applied to keys
        // rowNoticeBusinessByUser and rowMainNoticeBusinessByUser. A null Context returns 0
        // without writing.
        if (context != null) {
            if (CheckSharedBusiness.sizeRowNoticeBusinessByUser(context) > 0) {
                if (CheckSharedBusiness.sizeRowNoticeBusinessByUser(context) > CheckSharedBusiness.sizeRowMainNoticeBusinessByUser(context)
                        && CheckSharedBusiness.sizeRowMainNoticeBusinessByUser(context) == 0) {
                    CheckSharedBusiness.updateRowMainNoticeBusinessByUser(context, CheckSharedBusiness.sizeRowNoticeBusinessByUser(context));
                    return 0;
                } else if (CheckSharedBusiness.sizeRowNoticeBusinessByUser(context) > CheckSharedBusiness.sizeRowMainNoticeBusinessByUser(context)
                        && CheckSharedBusiness.sizeRowMainNoticeBusinessByUser(context) > 0) {
                    return CheckSharedBusiness.sizeRowNoticeBusinessByUser(context) - CheckSharedBusiness.sizeRowMainNoticeBusinessByUser(context);
                } else {
                    CheckSharedBusiness.updateRowMainNoticeBusinessByUser(context, CheckSharedBusiness.sizeRowNoticeBusinessByUser(context));
                    return 0;
                }
            } else {
                CheckSharedBusiness.updateRowMainNoticeBusinessByUser(context, 0);
            }
        }
        return 0;
    }

    //------branch of user
    public static int setSharedRowNoticeBranchByUser(Context context) {
        // Same decision for rowNoticeBranchByUser against its baseline rowMainNoticeBranchByUser.
        if (context != null) {
            if (CheckSharedBusiness.sizeRowNoticeBranchByUser(context) > 0) {
                if (CheckSharedBusiness.sizeRowNoticeBranchByUser(context) > CheckSharedBusiness.sizeRowMainNoticeBranchByUser(context)
                        && CheckSharedBusiness.sizeRowMainNoticeBranchByUser(context) == 0) {
                    CheckSharedBusiness.updateRowMainNoticeBranchByUser(context, CheckSharedBusiness.sizeRowNoticeBranchByUser(context));
                    return 0;
                } else if (CheckSharedBusiness.sizeRowNoticeBranchByUser(context) > CheckSharedBusiness.sizeRowMainNoticeBranchByUser(context)
                        && CheckSharedBusiness.sizeRowMainNoticeBranchByUser(context) > 0) {
                    return CheckSharedBusiness.sizeRowNoticeBranchByUser(context) - CheckSharedBusiness.sizeRowMainNoticeBranchByUser(context);
                } else {
                    CheckSharedBusiness.updateRowMainNoticeBranchByUser(context, CheckSharedBusiness.sizeRowNoticeBranchByUser(context));
                    return 0;
                }
            } else {
                CheckSharedBusiness.updateRowMainNoticeBranchByUser(context, 0);
            }
        }
        return 0;
    }

    //------pharma admin
    public static int setSharedRowInvitationByAdmin(Context context) {
        // Same decision for invitations seen by the admin, comparing rowInvitationByAdmin with
        // rowMainInvitationByAdmin.
        if (context != null) {
            if (CheckSharedBusiness.sizeRowInvitationByAdmin(context) > 0) {
                if (CheckSharedBusiness.sizeRowInvitationByAdmin(context) > CheckSharedBusiness.sizeRowMainInvitationByAdmin(context)
                        && CheckSharedBusiness.sizeRowMainInvitationByAdmin(context) == 0) {
                    CheckSharedBusiness.updateRowMainInvitationByAdmin(context, CheckSharedBusiness.sizeRowInvitationByAdmin(context));
                    return 0;
                } else if (CheckSharedBusiness.sizeRowInvitationByAdmin(context) > CheckSharedBusiness.sizeRowMainInvitationByAdmin(context)
                        && CheckSharedBusiness.sizeRowMainInvitationByAdmin(context) > 0) {
                    return CheckSharedBusiness.sizeRowInvitationByAdmin(context) - CheckSharedBusiness.sizeRowMainInvitationByAdmin(context);
                } else {
                    CheckSharedBusiness.updateRowMainInvitationByAdmin(context, CheckSharedBusiness.sizeRowInvitationByAdmin(context));
                    return 0;
                }
            } else {
                CheckSharedBusiness.updateRowMainInvitationByAdmin(context, 0);
            }
        }
        return 0;
    }

    //------user
    public static int setSharedRowInvitationByBusinessUser(Context context) {
        // Same decision for rowInvitationByBusinessUser and its rowMainInvitationByBusinessUser
        // baseline.
        if (context != null) {
            if (CheckSharedBusiness.sizeRowInvitationByBusinessUser(context) > 0) {
                if (CheckSharedBusiness.sizeRowInvitationByBusinessUser(context) > CheckSharedBusiness.sizeRowMainInvitationByBusinessUser(context)
                        && CheckSharedBusiness.sizeRowMainInvitationByBusinessUser(context) == 0) {
                    CheckSharedBusiness.updateRowMainInvitationByBusinessUser(context, CheckSharedBusiness.sizeRowInvitationByBusinessUser(context));
                    return 0;
                } else if (CheckSharedBusiness.sizeRowInvitationByBusinessUser(context) > CheckSharedBusiness.sizeRowMainInvitationByBusinessUser(context)
                        && CheckSharedBusiness.sizeRowMainInvitationByBusinessUser(context) > 0) {
                    return CheckSharedBusiness.sizeRowInvitationByBusinessUser(context) - CheckSharedBusiness.sizeRowMainInvitationByBusinessUser(context);
                } else {
                    CheckSharedBusiness.updateRowMainInvitationByBusinessUser(context, CheckSharedBusiness.sizeRowInvitationByBusinessUser(context));
                    return 0;
                }
            } else {
                CheckSharedBusiness.updateRowMainInvitationByBusinessUser(context, 0);
            }
        }
        return 0;
    }

    //------branch of user
    public static int setSharedRowInvitationByBranchUser(Context context) {
        // Same decision for rowInvitationByBranchUser and its rowMainInvitationByBranchUser
        // baseline.
        if (context != null) {
            if (CheckSharedBusiness.sizeRowInvitationByBranchUser(context) > 0) {
                if (CheckSharedBusiness.sizeRowInvitationByBranchUser(context) > CheckSharedBusiness.sizeRowMainInvitationByBranchUser(context)
                        && CheckSharedBusiness.sizeRowMainInvitationByBranchUser(context) == 0) {
                    CheckSharedBusiness.updateRowMainInvitationByBranchUser(context, CheckSharedBusiness.sizeRowInvitationByBranchUser(context));
                    return 0;
                } else if (CheckSharedBusiness.sizeRowInvitationByBranchUser(context) > CheckSharedBusiness.sizeRowMainInvitationByBranchUser(context)
                        && CheckSharedBusiness.sizeRowMainInvitationByBranchUser(context) > 0) {
                    return CheckSharedBusiness.sizeRowInvitationByBranchUser(context) - CheckSharedBusiness.sizeRowMainInvitationByBranchUser(context);
                } else {
                    CheckSharedBusiness.updateRowMainInvitationByBranchUser(context, CheckSharedBusiness.sizeRowInvitationByBranchUser(context));
                    return 0;
                }
            } else {
                CheckSharedBusiness.updateRowMainInvitationByBranchUser(context, 0);
            }
        }
        return 0;
    }

    //----update row
    //------pharma admin
    public static void updateRowNoticeByAdmin(Context context, int index) {
        // With a null Context nothing is stored and the call returns silently, so the caller gets
        // no sign that the count was dropped.
        if (context != null) {
            // MODE_PRIVATE limits the file to this app. The name "sharedDataBusiness" must match
            // the name every reader below uses, or the counters would end up in separate files.
            SharedPreferences sharedData = context.getSharedPreferences("sharedDataBusiness", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedData.edit();
            // The value is stored as given with no range check. A negative index is kept and then
            // handled like 0 by setSharedRowNoticeByAdmin.
            editor.putInt("rowNoticeByAdmin", index);
            // apply() writes to disk in the background and reports no failure, unlike commit(),
            // which returns a result.
            editor.apply();
        }
    }

    /**
     * Package-private, so classes in this package can read the raw count without the baseline
     * logic.
     */
    static int sizeRowNoticeByAdmin(Context context) {
        int size = 0;
        if (context != null) {
            SharedPreferences sharedData = context.getSharedPreferences("sharedDataBusiness", Context.MODE_PRIVATE);
            // A missing key reads as 0, which setSharedRowNoticeByAdmin treats as having no rows.
            size = sharedData.getInt("rowNoticeByAdmin", 0);
        }
        return size;
    }

    /**
     * Package-private, so only code in this package can move the admin notice baseline directly.
     */
    static void updateRowMainNoticeByAdmin(Context context, int index) {
        if (context != null) {
            SharedPreferences sharedData = context.getSharedPreferences("sharedDataBusiness", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedData.edit();
            editor.putInt("rowMainNoticeByAdmin", index);
            editor.apply();
        }
    }

    /**
     * Private: the baseline is read only by the setSharedRow decision above.
     */
    private static int sizeRowMainNoticeByAdmin(Context context) {
        int size = 0;
        if (context != null) {
            SharedPreferences sharedData = context.getSharedPreferences("sharedDataBusiness", Context.MODE_PRIVATE);
            // A missing baseline reads as 0, which setSharedRowNoticeByAdmin takes as the "no
            // baseline yet" case.
            size = sharedData.getInt("rowMainNoticeByAdmin", 0);
        }
        return size;
    }

    //------user
    public static void updateRowNoticeBusinessByUser(Context context, int index) {
        // Stores the business notice count that setSharedRowNoticeBusinessByUser later compares
        // against its baseline.
        if (context != null) {
            SharedPreferences sharedData = context.getSharedPreferences("sharedDataBusiness", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedData.edit();
            editor.putInt("rowNoticeBusinessByUser", index);
            editor.apply();
        }
    }

    static int sizeRowNoticeBusinessByUser(Context context) {
        int size = 0;
        if (context != null) {
            SharedPreferences sharedData = context.getSharedPreferences("sharedDataBusiness", Context.MODE_PRIVATE);
            size = sharedData.getInt("rowNoticeBusinessByUser", 0);
        }
        return size;
    }

    /**
     * Public, unlike the admin baseline setter. Setting it to the current row count makes the next
     * setSharedRowNoticeBusinessByUser take the equal branch and return 0.
     */
    public static void updateRowMainNoticeBusinessByUser(Context context, int index) {
        if (context != null) {
            SharedPreferences sharedData = context.getSharedPreferences("sharedDataBusiness", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedData.edit();
            editor.putInt("rowMainNoticeBusinessByUser", index);
            editor.apply();
        }
    }

    private static int sizeRowMainNoticeBusinessByUser(Context context) {
        int size = 0;
        if (context != null) {
            SharedPreferences sharedData = context.getSharedPreferences("sharedDataBusiness", Context.MODE_PRIVATE);
            size = sharedData.getInt("rowMainNoticeBusinessByUser", 0);
        }
        return size;
    }

    //------branch of user
    public static void updateRowNoticeBranchByUser(Context context, int index) {
        // Stores the branch notice count read by sizeRowNoticeBranchByUser.
        if (context != null) {
            SharedPreferences sharedData = context.getSharedPreferences("sharedDataBusiness", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedData.edit();
            editor.putInt("rowNoticeBranchByUser", index);
            editor.apply();
        }
    }

    static int sizeRowNoticeBranchByUser(Context context) {
        int size = 0;
        if (context != null) {
            SharedPreferences sharedData = context.getSharedPreferences("sharedDataBusiness", Context.MODE_PRIVATE);
            size = sharedData.getInt("rowNoticeBranchByUser", 0);
        }
        return size;
    }

    /**
     * Public like the business-user baseline setter. Setting it to the current count makes
     * setSharedRowNoticeBranchByUser return 0 until the count rises again.
     */
    public static void updateRowMainNoticeBranchByUser(Context context, int index) {
        if (context != null) {
            SharedPreferences sharedData = context.getSharedPreferences("sharedDataBusiness", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedData.edit();
            editor.putInt("rowMainNoticeBranchByUser", index);
            editor.apply();
        }
    }

    private static int sizeRowMainNoticeBranchByUser(Context context) {
        int size = 0;
        if (context != null) {
            SharedPreferences sharedData = context.getSharedPreferences("sharedDataBusiness", Context.MODE_PRIVATE);
            size = sharedData.getInt("rowMainNoticeBranchByUser", 0);
        }
        return size;
    }

    //------pharma admin
    public static void updateRowInvitationByAdmin(Context context, int index) {
        // Stores the admin invitation count that setSharedRowInvitationByAdmin compares with its
        // baseline.
        if (context != null) {
            SharedPreferences sharedData = context.getSharedPreferences("sharedDataBusiness", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedData.edit();
            editor.putInt("rowInvitationByAdmin", index);
            editor.apply();
        }
    }

    static int sizeRowInvitationByAdmin(Context context) {
        int size = 0;
        if (context != null) {
            SharedPreferences sharedData = context.getSharedPreferences("sharedDataBusiness", Context.MODE_PRIVATE);
            size = sharedData.getInt("rowInvitationByAdmin", 0);
        }
        return size;
    }

    /**
     * Package-private setter for the admin invitation baseline.
     */
    static void updateRowMainInvitationByAdmin(Context context, int index) {
        if (context != null) {
            SharedPreferences sharedData = context.getSharedPreferences("sharedDataBusiness", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedData.edit();
            editor.putInt("rowMainInvitationByAdmin", index);
            editor.apply();
        }
    }

    private static int sizeRowMainInvitationByAdmin(Context context) {
        int size = 0;
        if (context != null) {
            SharedPreferences sharedData = context.getSharedPreferences("sharedDataBusiness", Context.MODE_PRIVATE);
            size = sharedData.getInt("rowMainInvitationByAdmin", 0);
        }
        return size;
    }

    //------user
    public static void updateRowInvitationByBusinessUser(Context context, int index) {
        // Stores the business-user invitation count read by sizeRowInvitationByBusinessUser.
        if (context != null) {
            SharedPreferences sharedData = context.getSharedPreferences("sharedDataBusiness", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedData.edit();
            editor.putInt("rowInvitationByBusinessUser", index);
            editor.apply();
        }
    }

    static int sizeRowInvitationByBusinessUser(Context context) {
        int size = 0;
        if (context != null) {
            SharedPreferences sharedData = context.getSharedPreferences("sharedDataBusiness", Context.MODE_PRIVATE);
            size = sharedData.getInt("rowInvitationByBusinessUser", 0);
        }
        return size;
    }

    /**
     * Package-private setter, so outside this package only setSharedRowInvitationByBusinessUser
     * moves this baseline.
     */
    static void updateRowMainInvitationByBusinessUser(Context context, int index) {
        if (context != null) {
            SharedPreferences sharedData = context.getSharedPreferences("sharedDataBusiness", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedData.edit();
            editor.putInt("rowMainInvitationByBusinessUser", index);
            editor.apply();
        }
    }

    private static int sizeRowMainInvitationByBusinessUser(Context context) {
        int size = 0;
        if (context != null) {
            SharedPreferences sharedData = context.getSharedPreferences("sharedDataBusiness", Context.MODE_PRIVATE);
            size = sharedData.getInt("rowMainInvitationByBusinessUser", 0);
        }
        return size;
    }

    //------branch of user
    public static void updateRowInvitationByBranchUser(Context context, int index) {
        // Stores the branch-user invitation count read by sizeRowInvitationByBranchUser.
        if (context != null) {
            SharedPreferences sharedData = context.getSharedPreferences("sharedDataBusiness", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedData.edit();
            editor.putInt("rowInvitationByBranchUser", index);
            editor.apply();
        }
    }

    static int sizeRowInvitationByBranchUser(Context context) {
        int size = 0;
        if (context != null) {
            SharedPreferences sharedData = context.getSharedPreferences("sharedDataBusiness", Context.MODE_PRIVATE);
            size = sharedData.getInt("rowInvitationByBranchUser", 0);
        }
        return size;
    }

    /**
     * Package-private setter for the branch-user invitation baseline.
     */
    static void updateRowMainInvitationByBranchUser(Context context, int index) {
        if (context != null) {
            SharedPreferences sharedData = context.getSharedPreferences("sharedDataBusiness", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedData.edit();
            editor.putInt("rowMainInvitationByBranchUser", index);
            editor.apply();
        }
    }

    private static int sizeRowMainInvitationByBranchUser(Context context) {
        int size = 0;
        if (context != null) {
            SharedPreferences sharedData = context.getSharedPreferences("sharedDataBusiness", Context.MODE_PRIVATE);
            // A missing key defaults to 0 like every other key here; it is read only by
            // setSharedRowInvitationByBranchUser.
            size = sharedData.getInt("rowMainInvitationByBranchUser", 0);
        }
        return size;
    }
}
