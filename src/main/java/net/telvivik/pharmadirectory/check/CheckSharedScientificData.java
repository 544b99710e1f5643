/*
 * Tracks row counts for five scientific data categories (info, class, family, disease, pregnancy)
 * in the preferences file "sharedScientificAllInfo", with three integer keys per category.
 * setSharedSQLiteRowNewScientific compares each stored row* count with the matching id in the
 * model that SetSQLiteScientificData builds, and adds the five gaps together. Separately, the
 * setSharedTri* methods compare each rowTriUrl* count with its rowTriMain* partner and may move
 * the main value to the url value; setRowUpdateTriUrlMainAllDataScientific adds their results
 * together. Readers return 0 for a null context or an unwritten key, and writers use apply and do
 * nothing for a null context.
 */
package net.telvivik.pharmadirectory.check;

import android.content.Context;
import android.content.SharedPreferences;

import net.telvivik.pharmadirectory.scientific_data_all.ModelScientificData;
import net.telvivik.pharmadirectory.scientific_data_all.SetSQLiteScientificData;

public class CheckSharedScientificData {

    /**
     * Builds the model from the SQLite data first; a null model gives 0 without reading any
     * preference. Otherwise the result is the sum of five per-category gaps, each measured against
     * the model's matching id, and nothing is written.
     */
    public static int setSharedSQLiteRowNewScientific(Context context) {
        ModelScientificData modelScientificData = SetSQLiteScientificData.setModelRowAllScientificData(context);
        if (modelScientificData != null) {

            // Each term is 0 or more as long as the stored counts are not negative, so the sum
            // counts the rows by which the stored totals exceed the model's ids.
            return  setSharedRowScientificInfo(context, modelScientificData.getScientificId())
                    + setSharedRowScientificClass(context, modelScientificData.getScientificClassId())
                    + setSharedRowScientificFamily(context, modelScientificData.getScientificFamilyId())
                    + setSharedRowScientificDisease(context, modelScientificData.getDiseaseId())
                    + setSharedRowScientificPregnancy(context, modelScientificData.getPregnancyId());

        }
        return 0;
    }

    /**
     * Reads only, despite its name: it compares the stored info count with sizeId. With a positive
     * sizeId it returns the excess, so stored 120 and id 100 give 20, while stored 90 gives 0.
     */
    public static int setSharedRowScientificInfo(Context context, int sizeId) {
        if (context != null)  {
            if (sizeId > 0) {
                if (sizeRowScientificInfo(context) > sizeId)  {
                    return sizeRowScientificInfo(context) - sizeId;
                }  else  {
                    return 0;
                }
            } else  {
                // With an id of 0 or below there is nothing to compare against, so the whole
                // stored count is returned; stored 50 gives 50.
                return sizeRowScientificInfo(context);
            }
        }
        return 0;
    }
    /**
     * Same rule as the info method, applied to the stored class count.
     */
    public static int setSharedRowScientificClass(Context context, int sizeId) {
        if (context != null)  {
            if (sizeId > 0) {
                if (sizeRowScientificClass(context) > sizeId)  {
                    return sizeRowScientificClass(context) - sizeId;
                }  else  {
                    return 0;
                }
            } else  {
                return sizeRowScientificClass(context);
            }
        }
        return 0;
    }
    /**
     * Same rule for the family count; an id of 0 or below reports the whole stored family count.
     */
    public static int setSharedRowScientificFamily(Context context, int sizeId) {
        if (context != null)  {
            if (sizeId > 0) {
                if (sizeRowScientificFamily(context) > sizeId)  {
                    return sizeRowScientificFamily(context) - sizeId;
                }  else  {
                    return 0;
                }
            } else  {
                return sizeRowScientificFamily(context);
            }
        }
        return 0;
    }
    /**
     * Same rule for the disease count.
     */
    public static int setSharedRowScientificDisease(Context context, int sizeId) {
        if (context != null)  {
            if (sizeId > 0) {
                if (sizeRowScientificDisease(context) > sizeId)  {
                    return sizeRowScientificDisease(context) - sizeId;
                }  else  {
                    return 0;
                }
            } else  {
                return sizeRowScientificDisease(context);
            }
        }
        return 0;
    }
    /**
     * Same rule for the pregnancy count, the last of the five terms added above.
     */
    public static int setSharedRowScientificPregnancy(Context context, int sizeId) {
        if (context != null)  {
            if (sizeId > 0) {
                if (sizeRowScientificPregnancy(context) > sizeId)  {
                    return sizeRowScientificPregnancy(context) - sizeId;
                }  else  {
                    return 0;
                }
            } else  {
                return sizeRowScientificPregnancy(context);
            }
        }
        return 0;
    }

    /**
     * Readers for the five row* counts that the setSharedRow* methods compare; each returns 0 when
     * the context is null or the key is absent.
     */
    public static int sizeRowScientificInfo(Context context) {
        if (context != null) {
            SharedPreferences change = context.getSharedPreferences("sharedScientificAllInfo", context.MODE_PRIVATE);
            return change.getInt("rowScientificInfo", 0);
        }
        return 0;
    }
    public static int sizeRowScientificClass(Context context) {
        if (context != null) {
            SharedPreferences change = context.getSharedPreferences("sharedScientificAllInfo", context.MODE_PRIVATE);
            return change.getInt("rowScientificClass", 0);
        }
        return 0;
    }
    public static int sizeRowScientificFamily(Context context) {
        if (context != null) {
            SharedPreferences change = context.getSharedPreferences("sharedScientificAllInfo", context.MODE_PRIVATE);
            return change.getInt("rowScientificFamily", 0);
        }
        return 0;
    }
    public static int sizeRowScientificDisease(Context context) {
        if (context != null) {
            SharedPreferences change = context.getSharedPreferences("sharedScientificAllInfo", context.MODE_PRIVATE);
            return change.getInt("rowScientificDisease", 0);
        }
        return 0;
    }
    public static int sizeRowScientificPregnancy(Context context) {
        if (context != null) {
            SharedPreferences change = context.getSharedPreferences("sharedScientificAllInfo", context.MODE_PRIVATE);
            return change.getInt("rowScientificPregnancy", 0);
        }
        return 0;
    }

    /**
     * Writers for the row* counts; each stores sizeId unchanged, and the next setSharedRow*
     * comparison treats it as the stored total.
     */
    public static void updateRowScientificInfo(Context context, int sizeId) {
        if (context != null) {
            SharedPreferences.Editor change = context.getSharedPreferences("sharedScientificAllInfo", context.MODE_PRIVATE).edit();
            change.putInt("rowScientificInfo", sizeId);
            change.apply();
        }
    }
    /**
     * Writes the class count that setSharedRowScientificClass reads.
     */
    public static void updateRowScientificClass(Context context, int sizeId) {
        if (context != null) {
            SharedPreferences.Editor change = context.getSharedPreferences("sharedScientificAllInfo", context.MODE_PRIVATE).edit();
            change.putInt("rowScientificClass", sizeId);
            change.apply();
        }
    }
    public static void updateRowScientificFamily(Context context, int sizeId) {
        if (context != null) {
            SharedPreferences.Editor change = context.getSharedPreferences("sharedScientificAllInfo", context.MODE_PRIVATE).edit();
            change.putInt("rowScientificFamily", sizeId);
            change.apply();
        }
    }
    public static void updateRowScientificDisease(Context context, int sizeId) {
        if (context != null) {
            SharedPreferences.Editor change = context.getSharedPreferences("sharedScientificAllInfo", context.MODE_PRIVATE).edit();
            change.putInt("rowScientificDisease", sizeId);
            change.apply();
        }
    }
    /**
     * Last of the row* writers. In this class no other method changes the row* keys, so a stored
     * count stays the same until one of these writers runs.
     */
    public static void updateRowScientificPregnancy(Context context, int sizeId) {
        if (context != null) {
            SharedPreferences.Editor change = context.getSharedPreferences("sharedScientificAllInfo", context.MODE_PRIVATE).edit();
            change.putInt("rowScientificPregnancy", sizeId);
            change.apply();
        }
    }

    /**
     * Runs the five url-against-main checks and adds their results. Every term is 0 or a positive
     * gap. Only the branches that return 0 write anything, so a second call with the url counts
     * unchanged returns the same total.
     */
    public static int setRowUpdateTriUrlMainAllDataScientific(Context context) {
        return  setSharedTriRowScientificInfo(context)
                + setSharedTriRowScientificClass(context)
                + setSharedTriRowScientificFamily(context)
                + setSharedTriRowScientificDisease(context)
                + setSharedTriRowScientificPregnancy(context);
    }

    // Returns the difference between the url and main counters, syncing main when it is unset or ahead
    public static int setSharedTriRowScientificInfo(Context context) {
        // A null context skips every read and write and returns 0.
        if (context != null) {
            // A url count of 0 or below resets main to 0, so the next positive url count is
            // treated as a first sighting.
            if (sizeRowTriUrlScientificInfo(context) > 0) {
                // First sighting: main is still 0, so it takes the url count and no rows are
                // reported; url 30 with main 0 stores 30 and returns 0.
                if (sizeRowTriUrlScientificInfo(context) > sizeRowTriMainScientificInfo(context)
                        && sizeRowTriMainScientificInfo(context) == 0 ) {
                    updateRowTriMainScientificInfo(context, sizeRowTriUrlScientificInfo(context));
                    return 0;
                }  else if (sizeRowTriUrlScientificInfo(context) > sizeRowTriMainScientificInfo(context)
                        && sizeRowTriMainScientificInfo(context) > 0 ) {
                    // Main is behind: the gap is returned and main is left alone, so url 35 and
                    // main 30 give 5 on every call until main is updated.
                    return sizeRowTriUrlScientificInfo(context) - sizeRowTriMainScientificInfo(context);
                }  else  {
                    // Url is not above main: main is set to url. This lowers main when url has
                    // shrunk (url 25 and main 30 leave main at 25) or rewrites the same value when
                    // they are equal. The method then returns 0.
                    updateRowTriMainScientificInfo(context, sizeRowTriUrlScientificInfo(context));
                }
            }   else {
                // While url stays at 0 or below, this reset runs on every call, so main remains 0.
                updateRowTriMainScientificInfo(context, 0);
            }
        }
        return 0;
    }
    /**
     * Same three cases as the info check, applied to the class counters.
     */
    public static int setSharedTriRowScientificClass(Context context) {
        if (context != null) {
            if (sizeRowTriUrlScientificClass(context) > 0) {
                if (sizeRowTriUrlScientificClass(context) > sizeRowTriMainScientificClass(context)
                        && sizeRowTriMainScientificClass(context) == 0 ) {
                    updateRowTriMainScientificClass(context, sizeRowTriUrlScientificClass(context));
                    return 0;
                }  else if (sizeRowTriUrlScientificClass(context) > sizeRowTriMainScientificClass(context)
                        && sizeRowTriMainScientificClass(context) > 0 ) {
                    // For example, class url 12 with main 9 reports 3 and leaves main at 9.
                    return sizeRowTriUrlScientificClass(context) - sizeRowTriMainScientificClass(context);
                }  else  {
                    updateRowTriMainScientificClass(context, sizeRowTriUrlScientificClass(context));
                }
            }   else {
                updateRowTriMainScientificClass(context, 0);
            }
        }
        return 0;
    }
    /**
     * Same logic for the family counters: a first sighting adopts url, a lag returns url minus
     * main, and any other case copies url into main.
     */
    public static int setSharedTriRowScientificFamily(Context context) {
        if (context != null) {
            if (sizeRowTriUrlScientificFamily(context) > 0) {
                if (sizeRowTriUrlScientificFamily(context) > sizeRowTriMainScientificFamily(context)
                        && sizeRowTriMainScientificFamily(context) == 0 ) {
                    updateRowTriMainScientificFamily(context, sizeRowTriUrlScientificFamily(context));
                    return 0;
                }  else if (sizeRowTriUrlScientificFamily(context) > sizeRowTriMainScientificFamily(context)
                        && sizeRowTriMainScientificFamily(context) > 0 ) {
                    return sizeRowTriUrlScientificFamily(context) - sizeRowTriMainScientificFamily(context);
                }  else  {
                    updateRowTriMainScientificFamily(context, sizeRowTriUrlScientificFamily(context));
                }
            }   else {
                updateRowTriMainScientificFamily(context, 0);
            }
        }
        return 0;
    }
    /**
     * Same logic for the disease counters.
     */
    public static int setSharedTriRowScientificDisease(Context context) {
        if (context != null) {
            if (sizeRowTriUrlScientificDisease(context) > 0) {
                if (sizeRowTriUrlScientificDisease(context) > sizeRowTriMainScientificDisease(context)
                        && sizeRowTriMainScientificDisease(context) == 0 ) {
                    updateRowTriMainScientificDisease(context, sizeRowTriUrlScientificDisease(context));
                    return 0;
                }  else if (sizeRowTriUrlScientificDisease(context) > sizeRowTriMainScientificDisease(context)
                        && sizeRowTriMainScientificDisease(context) > 0 ) {
                    return sizeRowTriUrlScientificDisease(context) - sizeRowTriMainScientificDisease(context);
                }  else  {
                    updateRowTriMainScientificDisease(context, sizeRowTriUrlScientificDisease(context));
                }
            }   else {
                updateRowTriMainScientificDisease(context, 0);
            }
        }
        return 0;
    }
    /**
     * Same logic for the pregnancy counters, the last term added in
     * setRowUpdateTriUrlMainAllDataScientific.
     */
    public static int setSharedTriRowScientificPregnancy(Context context) {
        if (context != null) {
            if (sizeRowTriUrlScientificPregnancy(context) > 0) {
                if (sizeRowTriUrlScientificPregnancy(context) > sizeRowTriMainScientificPregnancy(context)
                        && sizeRowTriMainScientificPregnancy(context) == 0 ) {
                    updateRowTriMainScientificPregnancy(context, sizeRowTriUrlScientificPregnancy(context));
                    return 0;
                }  else if (sizeRowTriUrlScientificPregnancy(context) > sizeRowTriMainScientificPregnancy(context)
                        && sizeRowTriMainScientificPregnancy(context) > 0 ) {
                    return sizeRowTriUrlScientificPregnancy(context) - sizeRowTriMainScientificPregnancy(context);
                }  else  {
                    updateRowTriMainScientificPregnancy(context, sizeRowTriUrlScientificPregnancy(context));
                }
            }   else {
                // A pregnancy url count of 0 or below also sets its main count to 0.
                updateRowTriMainScientificPregnancy(context, 0);
            }
        }
        return 0;
    }

    /**
     * Readers for the rowTriMain* counts, the values each url count is compared with.
     */
    public static int sizeRowTriMainScientificInfo(Context context) {
        if (context != null) {
            SharedPreferences change = context.getSharedPreferences("sharedScientificAllInfo", context.MODE_PRIVATE);
            return change.getInt("rowTriMainScientificInfo", 0);
        }
        return 0;
    }
    public static int sizeRowTriMainScientificClass(Context context) {
        if (context != null) {
            SharedPreferences change = context.getSharedPreferences("sharedScientificAllInfo", context.MODE_PRIVATE);
            return change.getInt("rowTriMainScientificClass", 0);
        }
        return 0;
    }
    public static int sizeRowTriMainScientificFamily(Context context) {
        if (context != null) {
            SharedPreferences change = context.getSharedPreferences("sharedScientificAllInfo", context.MODE_PRIVATE);
            return change.getInt("rowTriMainScientificFamily", 0);
        }
        return 0;
    }
    public static int sizeRowTriMainScientificDisease(Context context) {
        if (context != null) {
            SharedPreferences change = context.getSharedPreferences("sharedScientificAllInfo", context.MODE_PRIVATE);
            return change.getInt("rowTriMainScientificDisease", 0);
        }
        return 0;
    }
    public static int sizeRowTriMainScientificPregnancy(Context context) {
        if (context != null) {
            SharedPreferences change = context.getSharedPreferences("sharedScientificAllInfo", context.MODE_PRIVATE);
            return change.getInt("rowTriMainScientificPregnancy", 0);
        }
        return 0;
    }

    /**
     * Writers for the rowTriMain* counts; in this class the setSharedTri* methods call them to
     * adopt, lower or reset main.
     */
    public static void updateRowTriMainScientificInfo(Context context, int sizeId) {
        if (context != null) {
            SharedPreferences.Editor change = context.getSharedPreferences("sharedScientificAllInfo", context.MODE_PRIVATE).edit();
            change.putInt("rowTriMainScientificInfo", sizeId);
            change.apply();
        }
    }
    public static void updateRowTriMainScientificClass(Context context, int sizeId) {
        if (context != null) {
            SharedPreferences.Editor change = context.getSharedPreferences("sharedScientificAllInfo", context.MODE_PRIVATE).edit();
            change.putInt("rowTriMainScientificClass", sizeId);
            change.apply();
        }
    }
    public static void updateRowTriMainScientificFamily(Context context, int sizeId) {
        if (context != null) {
            SharedPreferences.Editor change = context.getSharedPreferences("sharedScientificAllInfo", context.MODE_PRIVATE).edit();
            change.putInt("rowTriMainScientificFamily", sizeId);
            change.apply();
        }
    }
    public static void updateRowTriMainScientificDisease(Context context, int sizeId) {
        if (context != null) {
            SharedPreferences.Editor change = context.getSharedPreferences("sharedScientificAllInfo", context.MODE_PRIVATE).edit();
            change.putInt("rowTriMainScientificDisease", sizeId);
            change.apply();
        }
    }
    /**
     * The pregnancy main writer accepts any value, so if a caller writes main above a positive
     * url, the next check lowers main back to url.
     */
    public static void updateRowTriMainScientificPregnancy(Context context, int sizeId) {
        if (context != null) {
            SharedPreferences.Editor change = context.getSharedPreferences("sharedScientificAllInfo", context.MODE_PRIVATE).edit();
            change.putInt("rowTriMainScientificPregnancy", sizeId);
            change.apply();
        }
    }

    /**
     * Readers for the rowTriUrl* counts, the side each check compares main against.
     */
    public static int sizeRowTriUrlScientificInfo(Context context) {
        if (context != null) {
            SharedPreferences change = context.getSharedPreferences("sharedScientificAllInfo", context.MODE_PRIVATE);
            return change.getInt("rowTriUrlScientificInfo", 0);
        }
        return 0;
    }
    public static int sizeRowTriUrlScientificClass(Context context) {
        if (context != null) {
            SharedPreferences change = context.getSharedPreferences("sharedScientificAllInfo", context.MODE_PRIVATE);
            return change.getInt("rowTriUrlScientificClass", 0);
        }
        return 0;
    }
    public static int sizeRowTriUrlScientificFamily(Context context) {
        if (context != null) {
            SharedPreferences change = context.getSharedPreferences("sharedScientificAllInfo", context.MODE_PRIVATE);
            return change.getInt("rowTriUrlScientificFamily", 0);
        }
        return 0;
    }
    public static int sizeRowTriUrlScientificDisease(Context context) {
        if (context != null) {
            SharedPreferences change = context.getSharedPreferences("sharedScientificAllInfo", context.MODE_PRIVATE);
            return change.getInt("rowTriUrlScientificDisease", 0);
        }
        return 0;
    }
    public static int sizeRowTriUrlScientificPregnancy(Context context) {
        if (context != null) {
            SharedPreferences change = context.getSharedPreferences("sharedScientificAllInfo", context.MODE_PRIVATE);
            return change.getInt("rowTriUrlScientificPregnancy", 0);
        }
        return 0;
    }

    /**
     * Writers for the rowTriUrl* counts. In this class nothing else changes these keys, so a
     * caller stores the url count here before a check can report a gap.
     */
    public static void updateRowTriUrlScientificInfo(Context context, int sizeId) {
        if (context != null) {
            SharedPreferences.Editor change = context.getSharedPreferences("sharedScientificAllInfo", context.MODE_PRIVATE).edit();
            change.putInt("rowTriUrlScientificInfo", sizeId);
            change.apply();
        }
    }
    public static void updateRowTriUrlScientificClass(Context context, int sizeId) {
        if (context != null) {
            SharedPreferences.Editor change = context.getSharedPreferences("sharedScientificAllInfo", context.MODE_PRIVATE).edit();
            change.putInt("rowTriUrlScientificClass", sizeId);
            change.apply();
        }
    }
    public static void updateRowTriUrlScientificFamily(Context context, int sizeId) {
        if (context != null) {
            SharedPreferences.Editor change = context.getSharedPreferences("sharedScientificAllInfo", context.MODE_PRIVATE).edit();
            change.putInt("rowTriUrlScientificFamily", sizeId);
            change.apply();
        }
    }
    public static void updateRowTriUrlScientificDisease(Context context, int sizeId) {
        if (context != null) {
            SharedPreferences.Editor change = context.getSharedPreferences("sharedScientificAllInfo", context.MODE_PRIVATE).edit();
            change.putInt("rowTriUrlScientificDisease", sizeId);
            change.apply();
        }
    }
    /**
     * Last url writer, for the pregnancy counter. Like the others it stores sizeId unchanged,
     * including 0, and a stored 0 makes the next pregnancy check reset main to 0.
     */
    public static void updateRowTriUrlScientificPregnancy(Context context, int sizeId) {
        if (context != null) {
            SharedPreferences.Editor change = context.getSharedPreferences("sharedScientificAllInfo", context.MODE_PRIVATE).edit();
            change.putInt("rowTriUrlScientificPregnancy", sizeId);
            change.apply();
        }
    }

}
