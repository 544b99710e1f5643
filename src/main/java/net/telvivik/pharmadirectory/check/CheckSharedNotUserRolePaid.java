/*
 * Keeps a baseline row count for each drug, scientific, proxy, company, trigger, price and
 * scientific-data category in one private SharedPreferences file, and compares it with live counts
 * from CheckShared and CheckSharedScientificData to report how many rows are new. Each category
 * has a reader, a writer that clamps to at least 1, and a check that can seed, move or report
 * against its baseline, so a check may write while it reads. The public entry points run these
 * checks in two passes. The Control methods fall back to role-filtered download totals when the
 * up-count is positive but no baseline difference is found, and separate public methods reset
 * every baseline to the current counts.
 */
package net.telvivik.pharmadirectory.check;

import android.content.Context;
import android.content.SharedPreferences;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;
import net.telvivik.pharmadirectory.models.ModelRowData;
import net.telvivik.pharmadirectory.scientific_data_all.ModelScientificData;
import net.telvivik.pharmadirectory.scientific_data_all.SetSQLiteScientificData;

/**
 * Every member is static and there are no fields, so the only shared state is the preferences file
 * "sharedDataDownloadUpdateUserNotRolePaid", which every reader and writer opens by name. Each
 * comparison re-reads both the live count and the stored baseline rather than caching them.
 */
public class CheckSharedNotUserRolePaid {

    // #############################  CheckDataAllSharedPaid  #############################  CheckDataAllSharedPaid  #############################


    public static int setRowNewByDataAllNotRolePaidByControl(Context context) {
        // setRowUp is the up-count from CheckShared.setRowNewByUpAll and gates the whole result;
        // setRowCheck is the baseline difference from the two-pass check.
        int setRowUp;
        int setRowCheck;

        setRowUp = CheckShared.setRowNewByUpAll(context);
        // Both values are computed before either is tested, so the baselines written inside
        // setRowNewByDataAllNotRolePaidAll change even on the path that returns 0 because setRowUp
        // is not positive.
        setRowCheck = setRowNewByDataAllNotRolePaidAll(context);

        // With a positive up-count, a positive baseline difference wins and only a zero or
        // negative one falls through to the role-filtered download total. Example: setRowUp 4 with
        // setRowCheck 6 returns 6, and setRowUp 0 returns 0 whatever setRowCheck was.
        if (setRowUp > 0) {

            if (setRowCheck > 0) {
                return setRowCheck;

            } else {

                // Reached when the up-count is positive but the baselines showed no growth. The
                // result is whatever the four role-checked categories add up to, and that can also
                // be 0.
                return intSharedDownloadRowDataPaid(context);
            }

        } else {

            return 0;
        }
    }


    private static int intSharedDownloadRowDataPaid(Context context) {
        // Sums over the four ids of the model row from SetDrugSQLite.setModelRowAll. Each category
        // contributes only when its CheckShared value is positive and the matching
        // CheckSharedDownloadControl role check passes. A null row, or a row where every category
        // fails, gives 0.
        int r = 0;

        ModelRowData modelRowData = SetDrugSQLite.setModelRowAll(context);

        if (modelRowData != null) {

            // && short-circuits, so the role check runs only after a positive shared value. The
            // amount added comes from a second call to setSharedRowDrug, not from the value just
            // tested.
            if (CheckShared.setSharedRowDrug(context, modelRowData.getId()) > 0 &&
                    CheckSharedDownloadControl.checkRowDrugUserRoleControl(context, modelRowData.getId())) {

                r += CheckShared.setSharedRowDrug(context, modelRowData.getId());
            }

            // The scientific id goes through the same two-step gate; a failed role check drops
            // only this category and leaves the other three untouched.
            if (CheckShared.setSharedRowScientific(context, modelRowData.getScientificId()) > 0 &&
                    CheckSharedDownloadControl.checkRowScientificUserRoleControl(context, modelRowData.getScientificId())) {

                r += CheckShared.setSharedRowScientific(context, modelRowData.getScientificId());
            }

            // The proxy id is gated the same way, with its own role check in
            // CheckSharedDownloadControl.
            if (CheckShared.setSharedRowProxy(context, modelRowData.getProxyId()) > 0 &&
                    CheckSharedDownloadControl.checkRowProxyUserRoleControl(context, modelRowData.getProxyId())) {

                r += CheckShared.setSharedRowProxy(context, modelRowData.getProxyId());
            }

            // The company id is last; the four tests are independent, so any subset of the
            // categories can end up in r.
            if (CheckShared.setSharedRowCompany(context, modelRowData.getCompanyId()) > 0 &&
                    CheckSharedDownloadControl.checkRowCompanyUserRoleControl(context, modelRowData.getCompanyId())) {

                r += CheckShared.setSharedRowCompany(context, modelRowData.getCompanyId());
            }
        }

        // Stays 0 when the model row is null or when no category passes both tests.
        return r;
    }


    // setRowNewByDataAllNotRolePaidAll

    private static int setRowNewByDataAllNotRolePaidAll(Context context) {
        // Both passes read the same model row. The first pass runs each single-argument check,
        // which can also move that category's baseline, and keeps the four results for the second
        // pass.
        int r = 0;

        // A null row skips both passes and returns 0, and in that case no baseline is touched.
        ModelRowData modelRowData = SetDrugSQLite.setModelRowAll(context);

        if (modelRowData != null) {

            int setCheckDrug = checkSharedRowDrugNotRolePaid(context, modelRowData.getId());
            int setCheckScientific = checkSharedRowScientificNotRolePaid(context, modelRowData.getScientificId());
            int setCheckProxy = checkSharedRowProxyNotRolePaid(context, modelRowData.getProxyId());
            int setCheckCompany = checkSharedRowCompanyNotRolePaid(context, modelRowData.getCompanyId());

            // The second pass runs only when CheckAllApp.setRowAllPlus of all four first-pass
            // results is positive. Otherwise r stays 0, even though the first pass may already
            // have seeded or moved baselines.
            if (CheckAllApp.setRowAllPlus(setCheckDrug, setCheckScientific, setCheckProxy, setCheckCompany) > 0) {

                // Each category gets, as removeRow, setRowAllPlus of the other three first-pass
                // results. If some other category changed, this one is forced to re-store and
                // report its difference; if not, it repeats its normal check. The second pass sees
                // the baselines stored by the first, so the drug example S 120, baseline 100,
                // rowOnline 110 reports 10 in both passes.
                r += checkSharedRowDrugNotRolePaid(
                        context, modelRowData.getId(), CheckAllApp.setRowAllPlus(
                                setCheckScientific, setCheckProxy, setCheckCompany))

                        +

                        checkSharedRowScientificNotRolePaid(
                                context, modelRowData.getScientificId(), CheckAllApp.setRowAllPlus(
                                        setCheckDrug, setCheckProxy, setCheckCompany))

                        +

                        checkSharedRowProxyNotRolePaid(
                                context, modelRowData.getProxyId(), CheckAllApp.setRowAllPlus(
                                        setCheckDrug, setCheckScientific, setCheckCompany))

                        +

                        checkSharedRowCompanyNotRolePaid(
                                context, modelRowData.getCompanyId(), CheckAllApp.setRowAllPlus(
                                        setCheckDrug, setCheckScientific, setCheckProxy));
            }
        }

        // The result is the sum of the second-pass differences, or 0 when the first pass found
        // nothing or the row was missing.
        return r;
    }


    // #############################  Drug  #############################  Drug  #############################


    // checkSharedRowDrugNotRolePaid

    private static int checkSharedRowDrugNotRolePaid(Context context, int rowOnline) {

        // S is CheckShared.sizeRowDrug and N is the stored baseline. Every write here goes through
        // setRowOne, so a stored 0 only means this class has never written the key, and that first
        // sighting seeds the baseline without reporting anything. Example: S 50, N unset,
        // rowOnline 40 stores 40 and returns 0.
        if (CheckShared.sizeRowDrug(context) > sizeRowDrugNotRolePaid(context) && sizeRowDrugNotRolePaid(context) == 0) {

            updateSharedRowDrugNotRolePaid(context, Math.min(rowOnline, CheckShared.sizeRowDrug(context)));
            return 0;

        } else if (CheckShared.sizeRowDrug(context) > sizeRowDrugNotRolePaid(context) && sizeRowDrugNotRolePaid(context) > 0) {

            // The baseline is moved before the difference is taken, and apply updates the
            // in-memory preferences at once, so the result is S minus the new baseline, not the
            // old one. Continuing the example: S 50, N 40, rowOnline 40 stores 40 again and
            // returns 10, while rowOnline 60 stores 50 and returns 0.
            updateSharedRowDrugNotRolePaid(context, Math.min(rowOnline, CheckShared.sizeRowDrug(context)));
            return CheckShared.sizeRowDrug(context) - sizeRowDrugNotRolePaid(context);

        } else if (CheckShared.sizeRowDrug(context) < sizeRowDrugNotRolePaid(context)) {

            // A live count below the baseline moves the baseline down and reports nothing. With S
            // 0 the stored value becomes 1 because of setRowOne, so later calls with S still 0
            // come back to this branch and keep returning 0.
            updateSharedRowDrugNotRolePaid(context, Math.min(rowOnline, CheckShared.sizeRowDrug(context)));
            return 0;

        } else {

            // Equal counts leave the baseline unwritten and report 0. This is the state right
            // after updateSharedRowNewDownloadAllNotRolePaid while the counts stay the same.
            return 0;
        }
    }


    private static int checkSharedRowDrugNotRolePaid(Context context, int rowOnline, int removeRow) {

        // A positive removeRow bypasses the branch logic: the baseline becomes min(rowOnline, S)
        // and S minus it is returned, even on a first sighting. Example: S 30, rowOnline 25
        // returns 5; if S had fallen to 20 with rowOnline 25, it stores 20 and returns 0. A
        // removeRow of zero or less defers to the single-argument check.
        if (removeRow > 0) {

            updateSharedRowDrugNotRolePaid(context, Math.min(rowOnline, CheckShared.sizeRowDrug(context)));
            return CheckShared.sizeRowDrug(context) - sizeRowDrugNotRolePaid(context);

        } else return checkSharedRowDrugNotRolePaid(context, rowOnline);
    }


    // sizeRowDrugNotRolePaid

    private static int sizeRowDrugNotRolePaid(Context context) {

        // With a null context this returns 0, the same value as a key never written, and the check
        // treats that as a first sighting.
        if (context != null) {

            SharedPreferences sp = context.getSharedPreferences("sharedDataDownloadUpdateUserNotRolePaid", Context.MODE_PRIVATE);

            return sp.getInt("rowDrugNotRolePaid", 0);

        } else {

            return 0;
        }
    }


    // updateSharedRowDrugNotRolePaid

    private static void updateSharedRowDrugNotRolePaid(Context context, int rowDrug) {

        // A null context makes this a no-op. Otherwise the value is clamped by setRowOne and
        // written with apply, which changes the in-memory copy at once and saves it to disk later,
        // so the re-read in the check sees the new baseline.
        if (context != null) {

            SharedPreferences.Editor ed = context.getSharedPreferences("sharedDataDownloadUpdateUserNotRolePaid", Context.MODE_PRIVATE).edit();
            ed.putInt("rowDrugNotRolePaid", setRowOne(rowDrug));
            ed.apply();
        }
    }


    // #############################  Scientific  #############################  Scientific  #############################


    // checkSharedRowScientificNotRolePaid

    private static int checkSharedRowScientificNotRolePaid(Context context, int rowOnline) {

        // Same rule as the drug check, with CheckShared.sizeRowScientific as S and the key
        // rowScientificNotRolePaid as N. An unset key only seeds the baseline. Example: S 12,
        // rowOnline 15 stores min(15, 12) = 12 and returns 0.
        if (CheckShared.sizeRowScientific(context) > sizeRowScientificNotRolePaid(context) && sizeRowScientificNotRolePaid(context) == 0) {

            updateSharedRowScientificNotRolePaid(context, Math.min(rowOnline, CheckShared.sizeRowScientific(context)));
            return 0;

        } else if (CheckShared.sizeRowScientific(context) > sizeRowScientificNotRolePaid(context) && sizeRowScientificNotRolePaid(context) > 0) {

            // Growth over a seeded baseline stores min(rowOnline, S) first and then returns S
            // minus that stored value. Example: S 18, N 12, rowOnline 15 stores 15 and returns 3;
            // a second identical call returns 3 again, because the baseline stays capped at
            // rowOnline.
            updateSharedRowScientificNotRolePaid(context, Math.min(rowOnline, CheckShared.sizeRowScientific(context)));
            return CheckShared.sizeRowScientific(context) - sizeRowScientificNotRolePaid(context);

        } else if (CheckShared.sizeRowScientific(context) < sizeRowScientificNotRolePaid(context)) {

            // Shrinking counts lower the baseline quietly, so a later rise is measured from the
            // lower value. Example: S 8, N 12, rowOnline 15 stores 8 and returns 0.
            updateSharedRowScientificNotRolePaid(context, Math.min(rowOnline, CheckShared.sizeRowScientific(context)));
            return 0;

        } else {

            // Reached when S equals N; nothing is written.
            return 0;
        }
    }


    private static int checkSharedRowScientificNotRolePaid(Context context, int rowOnline, int removeRow) {

        // Used by the second pass when any of the drug, proxy or company first-pass results made
        // setRowAllPlus positive. It always writes and returns S minus the new baseline, which can
        // be 0 but never negative when rowOnline is at least 1.
        if (removeRow > 0) {

            updateSharedRowScientificNotRolePaid(context, Math.min(rowOnline, CheckShared.sizeRowScientific(context)));
            return CheckShared.sizeRowScientific(context) - sizeRowScientificNotRolePaid(context);

        } else return checkSharedRowScientificNotRolePaid(context, rowOnline);
    }


    // sizeRowScientificNotRolePaid

    private static int sizeRowScientificNotRolePaid(Context context) {

        // Reads rowScientificNotRolePaid, which is written only through the clamped writer below,
        // so any value seen after the first write is at least 1.
        if (context != null) {

            SharedPreferences sp = context.getSharedPreferences("sharedDataDownloadUpdateUserNotRolePaid", Context.MODE_PRIVATE);
            return sp.getInt("rowScientificNotRolePaid", 0);

        } else {

            return 0;
        }
    }


    // updateSharedRowScientificNotRolePaid

    private static void updateSharedRowScientificNotRolePaid(Context context, int rowScientific) {

        // Does nothing when context is null, so with no context the baseline keeps its old value
        // instead of being seeded.
        if (context != null) {

            SharedPreferences.Editor ed = context.getSharedPreferences("sharedDataDownloadUpdateUserNotRolePaid", Context.MODE_PRIVATE).edit();
            ed.putInt("rowScientificNotRolePaid", setRowOne(rowScientific));
            ed.apply();
        }
    }


    // #############################  Proxy  #############################  Proxy  #############################


    // checkSharedRowProxyNotRolePaid

    private static int checkSharedRowProxyNotRolePaid(Context context, int rowOnline) {

        // The proxy baseline follows the same three-way rule against CheckShared.sizeRowProxy.
        // Example: S 5, N unset, rowOnline 3 seeds 3 and reports 0, so the first call after
        // install never counts proxy rows as new.
        if (CheckShared.sizeRowProxy(context) > sizeRowProxyNotRolePaid(context) && sizeRowProxyNotRolePaid(context) == 0) {

            updateSharedRowProxyNotRolePaid(context, Math.min(rowOnline, CheckShared.sizeRowProxy(context)));
            return 0;

        } else if (CheckShared.sizeRowProxy(context) > sizeRowProxyNotRolePaid(context) && sizeRowProxyNotRolePaid(context) > 0) {

            // The difference is taken after the write. Example: S 9, N 3, rowOnline 7 stores 7 and
            // returns 2; it does not return 9 - 3 = 6.
            updateSharedRowProxyNotRolePaid(context, Math.min(rowOnline, CheckShared.sizeRowProxy(context)));
            return CheckShared.sizeRowProxy(context) - sizeRowProxyNotRolePaid(context);

        } else if (CheckShared.sizeRowProxy(context) < sizeRowProxyNotRolePaid(context)) {

            // A drop below the baseline stores the smaller of rowOnline and S; no difference is
            // reported for the drop.
            updateSharedRowProxyNotRolePaid(context, Math.min(rowOnline, CheckShared.sizeRowProxy(context)));
            return 0;

        } else {

            // Equal counts, and any case the first three branches do not match, return 0 without
            // writing.
            return 0;
        }
    }


    private static int checkSharedRowProxyNotRolePaid(Context context, int rowOnline, int removeRow) {

        // A positive removeRow means another category moved in the first pass, so the proxy
        // baseline is re-stored and its difference returned whatever the branch rules would have
        // chosen.
        if (removeRow > 0) {

            updateSharedRowProxyNotRolePaid(context, Math.min(rowOnline, CheckShared.sizeRowProxy(context)));
            return CheckShared.sizeRowProxy(context) - sizeRowProxyNotRolePaid(context);

        } else return checkSharedRowProxyNotRolePaid(context, rowOnline);
    }


    // sizeRowProxyNotRolePaid

    private static int sizeRowProxyNotRolePaid(Context context) {

        // Returns the proxy baseline, or 0 for a null context or a key never written.
        if (context != null) {

            SharedPreferences sp = context.getSharedPreferences("sharedDataDownloadUpdateUserNotRolePaid", Context.MODE_PRIVATE);
            return sp.getInt("rowProxyNotRolePaid", 0);

        } else {

            return 0;
        }
    }


    // updateSharedRowProxyNotRolePaid

    private static void updateSharedRowProxyNotRolePaid(Context context, int rowProxy) {

        // Clamps through setRowOne, so a proxy count of 0 is kept as 1.
        if (context != null) {

            SharedPreferences.Editor ed = context.getSharedPreferences("sharedDataDownloadUpdateUserNotRolePaid", Context.MODE_PRIVATE).edit();
            ed.putInt("rowProxyNotRolePaid", setRowOne(rowProxy));
            ed.apply();
        }
    }


    // #############################  Company  #############################  Company  #############################


    // checkSharedRowCompanyNotRolePaid

    private static int checkSharedRowCompanyNotRolePaid(Context context, int rowOnline) {

        // Company follows the same rule against CheckShared.sizeRowCompany and
        // rowCompanyNotRolePaid. Example: S 40, N unset, rowOnline 0 stores setRowOne(0) = 1 and
        // returns 0.
        if (CheckShared.sizeRowCompany(context) > sizeRowCompanyNotRolePaid(context) && sizeRowCompanyNotRolePaid(context) == 0) {

            updateSharedRowCompanyNotRolePaid(context, Math.min(rowOnline, CheckShared.sizeRowCompany(context)));
            return 0;

        } else if (CheckShared.sizeRowCompany(context) > sizeRowCompanyNotRolePaid(context) && sizeRowCompanyNotRolePaid(context) > 0) {

            // Example continuing: S 40, N 1, rowOnline 0 stores 1 again and returns 39, so a
            // rowOnline of 0 or less leaves the whole live count reported as new.
            updateSharedRowCompanyNotRolePaid(context, Math.min(rowOnline, CheckShared.sizeRowCompany(context)));
            return CheckShared.sizeRowCompany(context) - sizeRowCompanyNotRolePaid(context);

        } else if (CheckShared.sizeRowCompany(context) < sizeRowCompanyNotRolePaid(context)) {

            // With S below N, the new baseline is min(rowOnline, S), clamped to at least 1, and
            // the call reports 0.
            updateSharedRowCompanyNotRolePaid(context, Math.min(rowOnline, CheckShared.sizeRowCompany(context)));
            return 0;

        } else {

            // No write happens here, so equal counts keep whatever baseline was stored before.
            return 0;
        }
    }


    private static int checkSharedRowCompanyNotRolePaid(Context context, int rowOnline, int removeRow) {

        // Forced path of the second pass: writes min(rowOnline, S) and returns S minus it.
        // Otherwise it behaves exactly like the single-argument company check.
        if (removeRow > 0) {

            updateSharedRowCompanyNotRolePaid(context, Math.min(rowOnline, CheckShared.sizeRowCompany(context)));
            return CheckShared.sizeRowCompany(context) - sizeRowCompanyNotRolePaid(context);

        } else return checkSharedRowCompanyNotRolePaid(context, rowOnline);
    }


    // sizeRowCompanyNotRolePaid

    private static int sizeRowCompanyNotRolePaid(Context context) {

        // Reads rowCompanyNotRolePaid from the shared file; there is no separate cache.
        if (context != null) {

            SharedPreferences sp = context.getSharedPreferences("sharedDataDownloadUpdateUserNotRolePaid", Context.MODE_PRIVATE);
            return sp.getInt("rowCompanyNotRolePaid", 0);

        } else {

            return 0;
        }
    }


    // updateSharedRowCompanyNotRolePaid

    private static void updateSharedRowCompanyNotRolePaid(Context context, int rowCompany) {

        // Writes the clamped company baseline; the change is visible at once to the reads in the
        // same call chain.
        if (context != null) {

            SharedPreferences.Editor ed = context.getSharedPreferences("sharedDataDownloadUpdateUserNotRolePaid", Context.MODE_PRIVATE).edit();
            ed.putInt("rowCompanyNotRolePaid", setRowOne(rowCompany));
            ed.apply();
        }
    }


    // #############################  CheckTriggerAllSharedPaid  #############################  CheckTriggerAllSharedPaid  #############################


    // checkSharedRowTriAllIdNotRolePaid

    public static int checkSharedRowTriAllIdNotRolePaid(Context context) {

        // Runs the four trigger checks once and adds the results with plain +, so every call may
        // also move the four trigger baselines. Unlike the All variant, this method makes no
        // second pass.
        int setCheckDrug = checkSharedRowTriDrugIdNotRolePaid(context);
        int setCheckScientific = checkSharedRowTriScientificIdNotRolePaid(context);
        int setCheckProxy = checkSharedRowTriProxyIdNotRolePaid(context);
        int setCheckCompany = checkSharedRowTriCompanyIdNotRolePaid(context);

        // Because each check returns 0 on a first sighting or a drop, this sum reports only growth
        // over baselines that were already seeded.
        return (setCheckDrug + setCheckScientific + setCheckProxy + setCheckCompany);
    }


    // checkSharedRowTriAllIdNotRolePaidAll

    public static int checkSharedRowTriAllIdNotRolePaidAll(Context context) {
        // Two-pass form of the trigger checks, built like setRowNewByDataAllNotRolePaidAll but
        // with no model row, because the trigger baselines depend only on the main and url counts.
        int r = 0;

        int setCheckDrug = checkSharedRowTriDrugIdNotRolePaid(context);
        int setCheckScientific = checkSharedRowTriScientificIdNotRolePaid(context);
        int setCheckProxy = checkSharedRowTriProxyIdNotRolePaid(context);
        int setCheckCompany = checkSharedRowTriCompanyIdNotRolePaid(context);

        // If setRowAllPlus of the four first-pass results is not positive, the method returns 0
        // after the first pass has already done its writes.
        if (CheckAllApp.setRowAllPlus(setCheckDrug, setCheckScientific, setCheckProxy, setCheckCompany) > 0) {

            // Each trigger check gets setRowAllPlus of the other three first-pass results as
            // removeRow, so one changed trigger category forces the others to re-store and report
            // as well.
            r += checkSharedRowTriDrugIdNotRolePaid(context, CheckAllApp.setRowAllPlus(
                    setCheckScientific, setCheckProxy, setCheckCompany))

                    +

                    checkSharedRowTriScientificIdNotRolePaid(context, CheckAllApp.setRowAllPlus(
                            setCheckDrug, setCheckProxy, setCheckCompany))

                    +

                    checkSharedRowTriProxyIdNotRolePaid(context, CheckAllApp.setRowAllPlus(
                            setCheckDrug, setCheckScientific, setCheckCompany))

                    +

                    checkSharedRowTriCompanyIdNotRolePaid(context, CheckAllApp.setRowAllPlus(
                            setCheckDrug, setCheckScientific, setCheckProxy));
        }

        // Sum of the second-pass trigger differences, or 0 when the first pass found no growth.
        return r;
    }


    // #############################  Drug  #############################  Drug  #############################


    // checkSharedRowTriDrugIdNotRolePaid

    private static int checkSharedRowTriDrugIdNotRolePaid(Context context) {

        // Here S is CheckShared.sizeRowTriUrlDrug and the value written is min(sizeRowTriMainDrug,
        // S), so the main count caps the baseline. Example: url 80, main 70, baseline unset stores
        // 70 and returns 0.
        if (CheckShared.sizeRowTriUrlDrug(context) > sizeRowTriDrugIdNotRolePaid(context) && sizeRowTriDrugIdNotRolePaid(context) == 0) {

            updateSharedRowTriDrugIdNotRolePaid(context, Math.min(CheckShared.sizeRowTriMainDrug(context), CheckShared.sizeRowTriUrlDrug(context)));
            return 0;

        } else if (CheckShared.sizeRowTriUrlDrug(context) > sizeRowTriDrugIdNotRolePaid(context) && sizeRowTriDrugIdNotRolePaid(context) > 0) {

            // Example continuing: url 80, main 70, baseline 70 stores 70 and returns 10 on every
            // call until main reaches the url count; with main 90 it stores 80 and returns 0.
            updateSharedRowTriDrugIdNotRolePaid(context, Math.min(CheckShared.sizeRowTriMainDrug(context), CheckShared.sizeRowTriUrlDrug(context)));
            return CheckShared.sizeRowTriUrlDrug(context) - sizeRowTriDrugIdNotRolePaid(context);

        } else if (CheckShared.sizeRowTriUrlDrug(context) < sizeRowTriDrugIdNotRolePaid(context)) {

            // A url count below the baseline lowers the baseline to min(main, url) and reports
            // nothing.
            updateSharedRowTriDrugIdNotRolePaid(context, Math.min(CheckShared.sizeRowTriMainDrug(context), CheckShared.sizeRowTriUrlDrug(context)));
            return 0;

        } else {

            // Reached when the url count equals the baseline; no write.
            return 0;
        }
    }


    private static int checkSharedRowTriDrugIdNotRolePaid(Context context, int removeRow) {

        // Positive removeRow forces the write of min(main, url) and returns url minus that value.
        // Example: url 12, main 9 returns 3. Otherwise it runs the normal trigger drug check.
        if (removeRow > 0) {

            updateSharedRowTriDrugIdNotRolePaid(context, Math.min(CheckShared.sizeRowTriMainDrug(context), CheckShared.sizeRowTriUrlDrug(context)));
            return CheckShared.sizeRowTriUrlDrug(context) - sizeRowTriDrugIdNotRolePaid(context);

        } else return checkSharedRowTriDrugIdNotRolePaid(context);
    }


    // sizeRowTriDrugIdNotRolePaid

    private static int sizeRowTriDrugIdNotRolePaid(Context context) {

        // Reads the drug trigger baseline; 0 means null context or a key never written.
        if (context != null) {

            SharedPreferences sp = context.getSharedPreferences("sharedDataDownloadUpdateUserNotRolePaid", Context.MODE_PRIVATE);
            return sp.getInt("rowTriDrugIdNotRolePaid", 0);

        } else {

            return 0;
        }
    }


    // updateSharedRowTriDrugIdNotRolePaid

    private static void updateSharedRowTriDrugIdNotRolePaid(Context context, int rowTriDrug) {

        // Clamped write of the drug trigger baseline; an empty url table is stored as 1.
        if (context != null) {

            SharedPreferences.Editor ed = context.getSharedPreferences("sharedDataDownloadUpdateUserNotRolePaid", Context.MODE_PRIVATE).edit();
            ed.putInt("rowTriDrugIdNotRolePaid", setRowOne(rowTriDrug));
            ed.apply();
        }
    }


    // #############################  Scientific  #############################  Scientific  #############################


    // checkSharedRowTriScientificIdNotRolePaid

    private static int checkSharedRowTriScientificIdNotRolePaid(Context context) {

        // The scientific trigger compares sizeRowTriUrlScientific with its baseline and writes
        // min(sizeRowTriMainScientific, url). A first sighting with url 6 and main 6 stores 6 and
        // returns 0.
        if (CheckShared.sizeRowTriUrlScientific(context) > sizeRowTriScientificIdNotRolePaid(context) && sizeRowTriScientificIdNotRolePaid(context) == 0) {

            updateSharedRowTriScientificIdNotRolePaid(context, Math.min(CheckShared.sizeRowTriMainScientific(context), CheckShared.sizeRowTriUrlScientific(context)));
            return 0;

        } else if (CheckShared.sizeRowTriUrlScientific(context) > sizeRowTriScientificIdNotRolePaid(context) && sizeRowTriScientificIdNotRolePaid(context) > 0) {

            // The baseline is written first and the difference taken from the new value. Example:
            // url 10, main 6, baseline 6 stores 6 and returns 4; with main 10 it stores 10 and
            // returns 0.
            updateSharedRowTriScientificIdNotRolePaid(context, Math.min(CheckShared.sizeRowTriMainScientific(context), CheckShared.sizeRowTriUrlScientific(context)));
            return CheckShared.sizeRowTriUrlScientific(context) - sizeRowTriScientificIdNotRolePaid(context);

        } else if (CheckShared.sizeRowTriUrlScientific(context) < sizeRowTriScientificIdNotRolePaid(context)) {

            // A falling url count is absorbed into the baseline without being reported.
            updateSharedRowTriScientificIdNotRolePaid(context, Math.min(CheckShared.sizeRowTriMainScientific(context), CheckShared.sizeRowTriUrlScientific(context)));
            return 0;

        } else {

            // Equal counts fall through to here without a write.
            return 0;
        }
    }


    private static int checkSharedRowTriScientificIdNotRolePaid(Context context, int removeRow) {

        if (removeRow > 0) {

            // Forced re-store used by the second pass of checkSharedRowTriAllIdNotRolePaidAll when
            // another trigger category grew.
            updateSharedRowTriScientificIdNotRolePaid(context, Math.min(CheckShared.sizeRowTriMainScientific(context), CheckShared.sizeRowTriUrlScientific(context)));
            return CheckShared.sizeRowTriUrlScientific(context) - sizeRowTriScientificIdNotRolePaid(context);

        } else return checkSharedRowTriScientificIdNotRolePaid(context);
    }


    // sizeRowTriScientificIdNotRolePaid

    private static int sizeRowTriScientificIdNotRolePaid(Context context) {

        if (context != null) {

            SharedPreferences sp = context.getSharedPreferences("sharedDataDownloadUpdateUserNotRolePaid", Context.MODE_PRIVATE);
            // Baseline under rowTriScientificIdNotRolePaid; it is also set directly by
            // updateSharedUpdateTriggerRowTriUrlNotRolePaid.
            return sp.getInt("rowTriScientificIdNotRolePaid", 0);

        } else {

            return 0;
        }
    }


    // updateSharedRowTriScientificIdNotRolePaid

    private static void updateSharedRowTriScientificIdNotRolePaid(Context context, int rowTriScientific) {

        if (context != null) {

            // With a null context nothing is written and the baseline keeps its previous value.
            SharedPreferences.Editor ed = context.getSharedPreferences("sharedDataDownloadUpdateUserNotRolePaid", Context.MODE_PRIVATE).edit();
            ed.putInt("rowTriScientificIdNotRolePaid", setRowOne(rowTriScientific));
            ed.apply();
        }
    }


    // #############################  Proxy  #############################  Proxy  #############################


    // checkSharedRowTriProxyIdNotRolePaid

    private static int checkSharedRowTriProxyIdNotRolePaid(Context context) {

        // The proxy trigger uses sizeRowTriUrlProxy as the live count and caps the written
        // baseline with sizeRowTriMainProxy. Example: url 3, main 5, baseline unset stores min(5,
        // 3) = 3 and returns 0.
        if (CheckShared.sizeRowTriUrlProxy(context) > sizeRowTriProxyIdNotRolePaid(context) && sizeRowTriProxyIdNotRolePaid(context) == 0) {

            updateSharedRowTriProxyIdNotRolePaid(context, Math.min(CheckShared.sizeRowTriMainProxy(context), CheckShared.sizeRowTriUrlProxy(context)));
            return 0;

        } else if (CheckShared.sizeRowTriUrlProxy(context) > sizeRowTriProxyIdNotRolePaid(context) && sizeRowTriProxyIdNotRolePaid(context) > 0) {

            // Example: url 7, main 5, baseline 3 stores 5 and returns 2, not 7 - 3 = 4, because
            // the difference uses the value just written.
            updateSharedRowTriProxyIdNotRolePaid(context, Math.min(CheckShared.sizeRowTriMainProxy(context), CheckShared.sizeRowTriUrlProxy(context)));
            return CheckShared.sizeRowTriUrlProxy(context) - sizeRowTriProxyIdNotRolePaid(context);

        } else if (CheckShared.sizeRowTriUrlProxy(context) < sizeRowTriProxyIdNotRolePaid(context)) {

            // A smaller url count resets the baseline to min(main, url), clamped to at least 1.
            updateSharedRowTriProxyIdNotRolePaid(context, Math.min(CheckShared.sizeRowTriMainProxy(context), CheckShared.sizeRowTriUrlProxy(context)));
            return 0;

        } else {

            // No change, no write, result 0.
            return 0;
        }
    }


    private static int checkSharedRowTriProxyIdNotRolePaid(Context context, int removeRow) {

        if (removeRow > 0) {

            // Forced path: always writes min(main, url) and returns url minus it, which is 0 when
            // main is at least url.
            updateSharedRowTriProxyIdNotRolePaid(context, Math.min(CheckShared.sizeRowTriMainProxy(context), CheckShared.sizeRowTriUrlProxy(context)));
            return CheckShared.sizeRowTriUrlProxy(context) - sizeRowTriProxyIdNotRolePaid(context);

        } else return checkSharedRowTriProxyIdNotRolePaid(context);
    }


    // sizeRowTriProxyIdNotRolePaid

    private static int sizeRowTriProxyIdNotRolePaid(Context context) {

        if (context != null) {

            SharedPreferences sp = context.getSharedPreferences("sharedDataDownloadUpdateUserNotRolePaid", Context.MODE_PRIVATE);
            // Returns the proxy trigger baseline, or 0 for a null context.
            return sp.getInt("rowTriProxyIdNotRolePaid", 0);

        } else {

            return 0;
        }
    }


    // updateSharedRowTriProxyIdNotRolePaid

    private static void updateSharedRowTriProxyIdNotRolePaid(Context context, int rowTriProxy) {

        if (context != null) {

            // Stores the clamped proxy trigger baseline with apply.
            SharedPreferences.Editor ed = context.getSharedPreferences("sharedDataDownloadUpdateUserNotRolePaid", Context.MODE_PRIVATE).edit();
            ed.putInt("rowTriProxyIdNotRolePaid", setRowOne(rowTriProxy));
            ed.apply();
        }
    }


    // #############################  Company  #############################  Company  #############################


    // checkSharedRowTriCompanyIdNotRolePaid

    private static int checkSharedRowTriCompanyIdNotRolePaid(Context context) {

        // The company trigger pairs sizeRowTriUrlCompany with a baseline capped by
        // sizeRowTriMainCompany. An unset baseline is only seeded: url 20, main 25 stores 20 and
        // returns 0.
        if (CheckShared.sizeRowTriUrlCompany(context) > sizeRowTriCompanyIdNotRolePaid(context) && sizeRowTriCompanyIdNotRolePaid(context) == 0) {

            updateSharedRowTriCompanyIdNotRolePaid(context, Math.min(CheckShared.sizeRowTriMainCompany(context), CheckShared.sizeRowTriUrlCompany(context)));
            return 0;

        } else if (CheckShared.sizeRowTriUrlCompany(context) > sizeRowTriCompanyIdNotRolePaid(context) && sizeRowTriCompanyIdNotRolePaid(context) > 0) {

            // Example: url 24, main 25, baseline 20 stores 24 and returns 0; url 24, main 22
            // stores 22 and returns 2.
            updateSharedRowTriCompanyIdNotRolePaid(context, Math.min(CheckShared.sizeRowTriMainCompany(context), CheckShared.sizeRowTriUrlCompany(context)));
            return CheckShared.sizeRowTriUrlCompany(context) - sizeRowTriCompanyIdNotRolePaid(context);

        } else if (CheckShared.sizeRowTriUrlCompany(context) < sizeRowTriCompanyIdNotRolePaid(context)) {

            // A smaller url count moves the baseline down with no report.
            updateSharedRowTriCompanyIdNotRolePaid(context, Math.min(CheckShared.sizeRowTriMainCompany(context), CheckShared.sizeRowTriUrlCompany(context)));
            return 0;

        } else {

            // Equal url count and baseline fall through here and return 0.
            return 0;
        }
    }


    private static int checkSharedRowTriCompanyIdNotRolePaid(Context context, int removeRow) {

        // Used when another trigger category changed in the first pass; it skips the branch tests
        // and reports url minus min(main, url).
        if (removeRow > 0) {

            updateSharedRowTriCompanyIdNotRolePaid(context, Math.min(CheckShared.sizeRowTriMainCompany(context), CheckShared.sizeRowTriUrlCompany(context)));
            return CheckShared.sizeRowTriUrlCompany(context) - sizeRowTriCompanyIdNotRolePaid(context);

        } else return checkSharedRowTriCompanyIdNotRolePaid(context);
    }


    // sizeRowTriCompanyIdNotRolePaid

    private static int sizeRowTriCompanyIdNotRolePaid(Context context) {

        if (context != null) {

            SharedPreferences sp = context.getSharedPreferences("sharedDataDownloadUpdateUserNotRolePaid", Context.MODE_PRIVATE);
            // Reads rowTriCompanyIdNotRolePaid from the same file as every other baseline.
            return sp.getInt("rowTriCompanyIdNotRolePaid", 0);

        } else {

            return 0;
        }
    }


    // updateSharedRowTriCompanyIdNotRolePaid

    private static void updateSharedRowTriCompanyIdNotRolePaid(Context context, int rowTriCompany) {

        if (context != null) {

            // Clamps through setRowOne and writes with apply.
            SharedPreferences.Editor ed = context.getSharedPreferences("sharedDataDownloadUpdateUserNotRolePaid", Context.MODE_PRIVATE).edit();
            ed.putInt("rowTriCompanyIdNotRolePaid", setRowOne(rowTriCompany));
            ed.apply();
        }
    }


    // ################################  TriggerPrice  ################################  TriggerPrice  ################################


    // checkSharedRowTriPriceIdNotRolePaid

    public static int checkSharedRowTriPriceIdNotRolePaid(Context context) {

        // Public single-pass check for the price trigger. It has no removeRow overload and is not
        // part of either two-pass method. It uses sizeRowTriUrlPrice as the live count and
        // min(sizeRowTriMainPrice, url) as the baseline. Example: url 15, main 12, baseline 12
        // stores 12 and returns 3.
        if (CheckShared.sizeRowTriUrlPrice(context) > sizeRowTriPriceIdNotRolePaid(context) && sizeRowTriPriceIdNotRolePaid(context) == 0) {

            updateSharedRowTriPriceIdNotRolePaid(context, Math.min(CheckShared.sizeRowTriMainPrice(context), CheckShared.sizeRowTriUrlPrice(context)));
            return 0;

        } else if (CheckShared.sizeRowTriUrlPrice(context) > sizeRowTriPriceIdNotRolePaid(context) && sizeRowTriPriceIdNotRolePaid(context) > 0) {

            // The difference is measured from the baseline just written, so it stays positive as
            // long as the main count is below the url count.
            updateSharedRowTriPriceIdNotRolePaid(context, Math.min(CheckShared.sizeRowTriMainPrice(context), CheckShared.sizeRowTriUrlPrice(context)));
            return CheckShared.sizeRowTriUrlPrice(context) - sizeRowTriPriceIdNotRolePaid(context);

        } else if (CheckShared.sizeRowTriUrlPrice(context) < sizeRowTriPriceIdNotRolePaid(context)) {

            // A drop in the url count lowers the price baseline silently.
            updateSharedRowTriPriceIdNotRolePaid(context, Math.min(CheckShared.sizeRowTriMainPrice(context), CheckShared.sizeRowTriUrlPrice(context)));
            return 0;

        } else {

            // Equal counts return 0 without touching the price baseline.
            return 0;
        }
    }


    // sizeRowTriPriceIdNotRolePaid

    private static int sizeRowTriPriceIdNotRolePaid(Context context) {

        // Returns 0 for a null context or a price baseline never written, which the check treats
        // as a first sighting.
        if (context != null) {

            SharedPreferences sp = context.getSharedPreferences("sharedDataDownloadUpdateUserNotRolePaid", Context.MODE_PRIVATE);

            return sp.getInt("rowTriPriceIdNotRolePaid", 0);

        } else {

            return 0;
        }
    }


    // updateSharedRowTriPriceIdNotRolePaid

    public static void updateSharedRowTriPriceIdNotRolePaid(Context context, int rowTriPrice) {

        // Public, so code elsewhere can set the price baseline directly; the value is still
        // clamped, so passing 0 stores 1.
        if (context != null) {

            SharedPreferences.Editor ed = context.getSharedPreferences("sharedDataDownloadUpdateUserNotRolePaid", Context.MODE_PRIVATE).edit();
            ed.putInt("rowTriPriceIdNotRolePaid", setRowOne(rowTriPrice));
            ed.apply();
        }
    }


    // #############################  SetDataScientific  #############################  SetDataScientific  #############################


    // setRowNewDataScientificAllNotRolePaidByControl

    public static int setRowNewDataScientificAllNotRolePaidByControl(Context context) {

        // Same gate as setRowNewByDataAllNotRolePaidByControl, applied to the five scientific-data
        // categories.
        int setRowUp;
        int setRowCheck;

        // The up-count comes from CheckSharedScientificData.setSharedSQLiteRowNewScientific.
        setRowUp = CheckSharedScientificData.setSharedSQLiteRowNewScientific(context);
        // Computed before the gate is tested, so the scientific-data baselines are written even
        // when the up-count is 0.
        setRowCheck = setRowNewDataScientificAllNotRolePaidAll(context);

        // Example: up-count 2 with a baseline difference of 0 goes to the role-filtered
        // scientific-data total; up-count 0 returns 0.
        if (setRowUp > 0) {

            if (setRowCheck > 0) {
                return setRowCheck;

            } else {

                // Reached only with a positive up-count and no positive baseline difference.
                return intSharedDownloadRowScientificDataPaid(context);
            }

        } else {

            return 0;
        }
    }


    // intSharedDownloadRowScientificDataPaid

    private static int intSharedDownloadRowScientificDataPaid(Context context) {
        // Totals, for the scientific-data row from SetSQLiteScientificData, each of five
        // CheckSharedScientificData values that is positive and whose CheckSharedDownloadControl
        // role check passes. A null row gives 0.
        int r = 0;

        // One row supplies all five ids, so every category is checked against the same record.
        ModelScientificData modelScientificData = SetSQLiteScientificData.setModelRowAllScientificData(context);

        if (modelScientificData != null) {

            // The role check runs only after a positive info value, and the amount added is taken
            // from a second call with the same id.
            if (CheckSharedScientificData.setSharedRowScientificInfo(context, modelScientificData.getScientificId()) > 0 &&
                    CheckSharedDownloadControl.checkRowScientificInfoUserRoleControl(context, modelScientificData.getScientificId())) {

                r += CheckSharedScientificData.setSharedRowScientificInfo(context, modelScientificData.getScientificId());
            }

            // The class id goes through the same gate; a failure here does not stop the family,
            // disease or pregnancy checks.
            if (CheckSharedScientificData.setSharedRowScientificClass(context, modelScientificData.getScientificClassId()) > 0 &&
                    CheckSharedDownloadControl.checkRowScientificClassUserRoleControl(context, modelScientificData.getScientificClassId())) {

                r += CheckSharedScientificData.setSharedRowScientificClass(context, modelScientificData.getScientificClassId());
            }

            // Family uses getScientificFamilyId with its own role check.
            if (CheckSharedScientificData.setSharedRowScientificFamily(context, modelScientificData.getScientificFamilyId()) > 0 &&
                    CheckSharedDownloadControl.checkRowScientificFamilyUserRoleControl(context, modelScientificData.getScientificFamilyId())) {

                r += CheckSharedScientificData.setSharedRowScientificFamily(context, modelScientificData.getScientificFamilyId());
            }

            // Disease is keyed by getDiseaseId rather than a scientific-prefixed id.
            if (CheckSharedScientificData.setSharedRowScientificDisease(context, modelScientificData.getDiseaseId()) > 0 &&
                    CheckSharedDownloadControl.checkRowScientificDiseaseUserRoleControl(context, modelScientificData.getDiseaseId())) {

                r += CheckSharedScientificData.setSharedRowScientificDisease(context, modelScientificData.getDiseaseId());
            }

            // Pregnancy is the fifth and last independent test.
            if (CheckSharedScientificData.setSharedRowScientificPregnancy(context, modelScientificData.getPregnancyId()) > 0 &&
                    CheckSharedDownloadControl.checkRowScientificPregnancyUserRoleControl(context, modelScientificData.getPregnancyId())) {

                r += CheckSharedScientificData.setSharedRowScientificPregnancy(context, modelScientificData.getPregnancyId());
            }
        }

        // 0 when the row is null or when no category passes both tests.
        return r;
    }


    // setRowNewDataScientificAllNotRolePaidAll

    private static int setRowNewDataScientificAllNotRolePaidAll(Context context) {
        // Two-pass baseline check over the five scientific-data categories of one
        // SetSQLiteScientificData row, built like setRowNewByDataAllNotRolePaidAll.
        int r = 0;

        // A null row returns 0 and writes no baseline.
        ModelScientificData modelScientificData = SetSQLiteScientificData.setModelRowAllScientificData(context);

        if (modelScientificData != null) {

            // First pass: each check can seed or move its own baseline, and the five results
            // decide the second pass.
            int setCheckScientificInfo = checkSharedRowScientificInfoNotRolePaid(context, modelScientificData.getScientificId());
            int setCheckScientificClass = checkSharedRowScientificClassNotRolePaid(context, modelScientificData.getScientificClassId());
            int setCheckScientificFamily = checkSharedRowScientificFamilyNotRolePaid(context, modelScientificData.getScientificFamilyId());
            int setCheckScientificDisease = checkSharedRowScientificDiseaseNotRolePaid(context, modelScientificData.getDiseaseId());
            int setCheckScientificPregnancy = checkSharedRowScientificPregnancyNotRolePaid(context, modelScientificData.getPregnancyId());

            // The second pass runs only if setRowAllPlus of all five first-pass results is
            // positive; otherwise the first-pass writes stand and r stays 0.
            if (CheckAllApp.setRowAllPlus(setCheckScientificInfo, setCheckScientificClass, setCheckScientificFamily, setCheckScientificDisease, setCheckScientificPregnancy) > 0) {

                // Each category receives setRowAllPlus of the other four first-pass results as
                // removeRow. For example, a positive first-pass result for class alone makes info,
                // family, disease and pregnancy re-store and report, while class repeats its
                // normal check against the baseline it just stored.
                r += checkSharedRowScientificInfoNotRolePaid(
                        context, modelScientificData.getScientificId(), CheckAllApp.setRowAllPlus(
                                setCheckScientificClass, setCheckScientificFamily, setCheckScientificDisease, setCheckScientificPregnancy))

                        +

                        checkSharedRowScientificClassNotRolePaid(
                                context, modelScientificData.getScientificClassId(), CheckAllApp.setRowAllPlus(
                                        setCheckScientificInfo, setCheckScientificFamily, setCheckScientificDisease, setCheckScientificPregnancy))

                        +

                        checkSharedRowScientificFamilyNotRolePaid(
                                context, modelScientificData.getScientificFamilyId(), CheckAllApp.setRowAllPlus(
                                        setCheckScientificInfo, setCheckScientificClass, setCheckScientificDisease, setCheckScientificPregnancy))

                        +

                        checkSharedRowScientificDiseaseNotRolePaid(
                                context, modelScientificData.getDiseaseId(), CheckAllApp.setRowAllPlus(
                                        setCheckScientificInfo, setCheckScientificClass, setCheckScientificFamily, setCheckScientificPregnancy))

                        +

                        checkSharedRowScientificPregnancyNotRolePaid(
                                context, modelScientificData.getPregnancyId(), CheckAllApp.setRowAllPlus(
                                        setCheckScientificInfo, setCheckScientificClass, setCheckScientificFamily, setCheckScientificDisease));
            }
        }

        // Sum of the five second-pass results.
        return r;
    }


    // ############################  ScientificInfo  ############################  ScientificInfo  ############################


    // checkSharedRowScientificInfoNotRolePaid

    private static int checkSharedRowScientificInfoNotRolePaid(Context context, int rowOnline) {

        // S is CheckSharedScientificData.sizeRowScientificInfo and N is
        // rowScientificInfoNotRolePaid. A first sighting with S 30 and rowOnline 30 stores 30 and
        // returns 0.
        if (CheckSharedScientificData.sizeRowScientificInfo(context) > sizeRowScientificInfoNotRolePaid(context) && sizeRowScientificInfoNotRolePaid(context) == 0) {

            updateSharedRowScientificInfoNotRolePaid(context, Math.min(rowOnline, CheckSharedScientificData.sizeRowScientificInfo(context)));
            return 0;

        } else if (CheckSharedScientificData.sizeRowScientificInfo(context) > sizeRowScientificInfoNotRolePaid(context) && sizeRowScientificInfoNotRolePaid(context) > 0) {

            // Example: S 34, N 30, rowOnline 32 stores 32 and returns 2, measured from the new
            // baseline.
            updateSharedRowScientificInfoNotRolePaid(context, Math.min(rowOnline, CheckSharedScientificData.sizeRowScientificInfo(context)));
            return CheckSharedScientificData.sizeRowScientificInfo(context) - sizeRowScientificInfoNotRolePaid(context);

        } else if (CheckSharedScientificData.sizeRowScientificInfo(context) < sizeRowScientificInfoNotRolePaid(context)) {

            // A smaller S moves the baseline down to min(rowOnline, S) without reporting.
            updateSharedRowScientificInfoNotRolePaid(context, Math.min(rowOnline, CheckSharedScientificData.sizeRowScientificInfo(context)));
            return 0;

        } else {

            // S equal to N returns 0 and writes nothing.
            return 0;
        }
    }


    private static int checkSharedRowScientificInfoNotRolePaid(Context context, int rowOnline, int removeRow) {

        if (removeRow > 0) {

            // Forced path for the second pass: writes min(rowOnline, S) and returns S minus it,
            // even when the baseline was unset.
            updateSharedRowScientificInfoNotRolePaid(context, Math.min(rowOnline, CheckSharedScientificData.sizeRowScientificInfo(context)));
            return CheckSharedScientificData.sizeRowScientificInfo(context) - sizeRowScientificInfoNotRolePaid(context);

        } else return checkSharedRowScientificInfoNotRolePaid(context, rowOnline);
    }


    // sizeRowScientificInfoNotRolePaid

    private static int sizeRowScientificInfoNotRolePaid(Context context) {

        if (context != null) {

            SharedPreferences sp = context.getSharedPreferences("sharedDataDownloadUpdateUserNotRolePaid", Context.MODE_PRIVATE);
            // A stored 0 only happens before the first write, because every write is clamped.
            return sp.getInt("rowScientificInfoNotRolePaid", 0);

        } else {

            return 0;
        }
    }


    // updateSharedRowScientificInfoNotRolePaid

    private static void updateSharedRowScientificInfoNotRolePaid(Context context, int rowScientificInfo) {

        if (context != null) {

            // Clamped write of the info baseline; skipped for a null context.
            SharedPreferences.Editor ed = context.getSharedPreferences("sharedDataDownloadUpdateUserNotRolePaid", Context.MODE_PRIVATE).edit();
            ed.putInt("rowScientificInfoNotRolePaid", setRowOne(rowScientificInfo));
            ed.apply();
        }
    }


    // ############################  ScientificClass  ############################  ScientificClass  ############################


    // checkSharedRowScientificClassNotRolePaid

    private static int checkSharedRowScientificClassNotRolePaid(Context context, int rowOnline) {

        // Class follows the same rule with sizeRowScientificClass. Example: S 4, N unset,
        // rowOnline 2 seeds 2 and reports 0.
        if (CheckSharedScientificData.sizeRowScientificClass(context) > sizeRowScientificClassNotRolePaid(context) && sizeRowScientificClassNotRolePaid(context) == 0) {

            updateSharedRowScientificClassNotRolePaid(context, Math.min(rowOnline, CheckSharedScientificData.sizeRowScientificClass(context)));
            return 0;

        } else if (CheckSharedScientificData.sizeRowScientificClass(context) > sizeRowScientificClassNotRolePaid(context) && sizeRowScientificClassNotRolePaid(context) > 0) {

            // Example continuing: S 4, N 2, rowOnline 2 stores 2 and returns 2 on every call until
            // rowOnline reaches S.
            updateSharedRowScientificClassNotRolePaid(context, Math.min(rowOnline, CheckSharedScientificData.sizeRowScientificClass(context)));
            return CheckSharedScientificData.sizeRowScientificClass(context) - sizeRowScientificClassNotRolePaid(context);

        } else if (CheckSharedScientificData.sizeRowScientificClass(context) < sizeRowScientificClassNotRolePaid(context)) {

            // A falling class count resets the baseline quietly.
            updateSharedRowScientificClassNotRolePaid(context, Math.min(rowOnline, CheckSharedScientificData.sizeRowScientificClass(context)));
            return 0;

        } else {

            // Equal counts fall through here without a write.
            return 0;
        }
    }


    private static int checkSharedRowScientificClassNotRolePaid(Context context, int rowOnline, int removeRow) {

        if (removeRow > 0) {

            // Forced re-store when another scientific-data category changed; returns S minus
            // min(rowOnline, S).
            updateSharedRowScientificClassNotRolePaid(context, Math.min(rowOnline, CheckSharedScientificData.sizeRowScientificClass(context)));
            return CheckSharedScientificData.sizeRowScientificClass(context) - sizeRowScientificClassNotRolePaid(context);

        } else return checkSharedRowScientificClassNotRolePaid(context, rowOnline);
    }


    // sizeRowScientificClassNotRolePaid

    private static int sizeRowScientificClassNotRolePaid(Context context) {

        if (context != null) {

            SharedPreferences sp = context.getSharedPreferences("sharedDataDownloadUpdateUserNotRolePaid", Context.MODE_PRIVATE);
            // Reads rowScientificClassNotRolePaid, or returns 0 with a null context.
            return sp.getInt("rowScientificClassNotRolePaid", 0);

        } else {

            return 0;
        }
    }


    // updateSharedRowScientificClassNotRolePaid

    private static void updateSharedRowScientificClassNotRolePaid(Context context, int rowScientificClass) {

        if (context != null) {

            // setRowOne turns a class count of 0 into a stored 1.
            SharedPreferences.Editor ed = context.getSharedPreferences("sharedDataDownloadUpdateUserNotRolePaid", Context.MODE_PRIVATE).edit();
            ed.putInt("rowScientificClassNotRolePaid", setRowOne(rowScientificClass));
            ed.apply();
        }
    }


    // ###########################  ScientificFamily  ###########################  ScientificFamily  ###########################


    // checkSharedRowScientificFamilyNotRolePaid

    private static int checkSharedRowScientificFamilyNotRolePaid(Context context, int rowOnline) {

        // Family uses sizeRowScientificFamily and rowOnline from getScientificFamilyId. The first
        // sighting stores min(rowOnline, S) and reports nothing.
        if (CheckSharedScientificData.sizeRowScientificFamily(context) > sizeRowScientificFamilyNotRolePaid(context) && sizeRowScientificFamilyNotRolePaid(context) == 0) {

            updateSharedRowScientificFamilyNotRolePaid(context, Math.min(rowOnline, CheckSharedScientificData.sizeRowScientificFamily(context)));
            return 0;

        } else if (CheckSharedScientificData.sizeRowScientificFamily(context) > sizeRowScientificFamilyNotRolePaid(context) && sizeRowScientificFamilyNotRolePaid(context) > 0) {

            // Example: S 11, N 9, rowOnline 20 stores 11 and returns 0; with rowOnline 10 it
            // stores 10 and returns 1.
            updateSharedRowScientificFamilyNotRolePaid(context, Math.min(rowOnline, CheckSharedScientificData.sizeRowScientificFamily(context)));
            return CheckSharedScientificData.sizeRowScientificFamily(context) - sizeRowScientificFamilyNotRolePaid(context);

        } else if (CheckSharedScientificData.sizeRowScientificFamily(context) < sizeRowScientificFamilyNotRolePaid(context)) {

            // Family counts below the baseline are absorbed with no report.
            updateSharedRowScientificFamilyNotRolePaid(context, Math.min(rowOnline, CheckSharedScientificData.sizeRowScientificFamily(context)));
            return 0;

        } else {

            // No difference and no write.
            return 0;
        }
    }


    private static int checkSharedRowScientificFamilyNotRolePaid(Context context, int rowOnline, int removeRow) {

        if (removeRow > 0) {

            // Forced path taken when the other four first-pass results are positive in
            // setRowAllPlus.
            updateSharedRowScientificFamilyNotRolePaid(context, Math.min(rowOnline, CheckSharedScientificData.sizeRowScientificFamily(context)));
            return CheckSharedScientificData.sizeRowScientificFamily(context) - sizeRowScientificFamilyNotRolePaid(context);

        } else return checkSharedRowScientificFamilyNotRolePaid(context, rowOnline);
    }


    // sizeRowScientificFamilyNotRolePaid

    private static int sizeRowScientificFamilyNotRolePaid(Context context) {

        if (context != null) {

            SharedPreferences sp = context.getSharedPreferences("sharedDataDownloadUpdateUserNotRolePaid", Context.MODE_PRIVATE);
            // Returns the family baseline from the shared file.
            return sp.getInt("rowScientificFamilyNotRolePaid", 0);

        } else {

            return 0;
        }
    }


    // updateSharedRowScientificFamilyNotRolePaid

    private static void updateSharedRowScientificFamilyNotRolePaid(Context context, int rowScientificFamily) {

        if (context != null) {

            // Writes the clamped family baseline with apply.
            SharedPreferences.Editor ed = context.getSharedPreferences("sharedDataDownloadUpdateUserNotRolePaid", Context.MODE_PRIVATE).edit();
            ed.putInt("rowScientificFamilyNotRolePaid", setRowOne(rowScientificFamily));
            ed.apply();
        }
    }


    // ###########################  ScientificDisease  ###########################  ScientificDisease  ###########################


    // checkSharedRowScientificDiseaseNotRolePaid

    private static int checkSharedRowScientificDiseaseNotRolePaid(Context context, int rowOnline) {

        // Disease compares sizeRowScientificDisease with rowScientificDiseaseNotRolePaid, with
        // rowOnline from getDiseaseId. A first sighting with S 7 and rowOnline 9 stores 7 and
        // returns 0.
        if (CheckSharedScientificData.sizeRowScientificDisease(context) > sizeRowScientificDiseaseNotRolePaid(context) && sizeRowScientificDiseaseNotRolePaid(context) == 0) {

            updateSharedRowScientificDiseaseNotRolePaid(context, Math.min(rowOnline, CheckSharedScientificData.sizeRowScientificDisease(context)));
            return 0;

        } else if (CheckSharedScientificData.sizeRowScientificDisease(context) > sizeRowScientificDiseaseNotRolePaid(context) && sizeRowScientificDiseaseNotRolePaid(context) > 0) {

            // The baseline is rewritten before subtracting. Example: S 9, N 7, rowOnline 8 stores
            // 8 and returns 1.
            updateSharedRowScientificDiseaseNotRolePaid(context, Math.min(rowOnline, CheckSharedScientificData.sizeRowScientificDisease(context)));
            return CheckSharedScientificData.sizeRowScientificDisease(context) - sizeRowScientificDiseaseNotRolePaid(context);

        } else if (CheckSharedScientificData.sizeRowScientificDisease(context) < sizeRowScientificDiseaseNotRolePaid(context)) {

            // Example: S 5, N 7, rowOnline 8 stores 5 and returns 0.
            updateSharedRowScientificDiseaseNotRolePaid(context, Math.min(rowOnline, CheckSharedScientificData.sizeRowScientificDisease(context)));
            return 0;

        } else {

            // Reached when S equals N.
            return 0;
        }
    }


    private static int checkSharedRowScientificDiseaseNotRolePaid(Context context, int rowOnline, int removeRow) {

        if (removeRow > 0) {

            // Always writes in this branch; otherwise it defers to the single-argument disease
            // check.
            updateSharedRowScientificDiseaseNotRolePaid(context, Math.min(rowOnline, CheckSharedScientificData.sizeRowScientificDisease(context)));
            return CheckSharedScientificData.sizeRowScientificDisease(context) - sizeRowScientificDiseaseNotRolePaid(context);

        } else return checkSharedRowScientificDiseaseNotRolePaid(context, rowOnline);
    }


    // sizeRowScientificDiseaseNotRolePaid

    private static int sizeRowScientificDiseaseNotRolePaid(Context context) {

        if (context != null) {

            SharedPreferences sp = context.getSharedPreferences("sharedDataDownloadUpdateUserNotRolePaid", Context.MODE_PRIVATE);
            // Returns 0 for a null context or an unwritten disease key.
            return sp.getInt("rowScientificDiseaseNotRolePaid", 0);

        } else {

            return 0;
        }
    }


    // updateSharedRowScientificDiseaseNotRolePaid

    private static void updateSharedRowScientificDiseaseNotRolePaid(Context context, int rowScientificDisease) {

        if (context != null) {

            // Stored through setRowOne, so the disease baseline is never below 1 once written.
            SharedPreferences.Editor ed = context.getSharedPreferences("sharedDataDownloadUpdateUserNotRolePaid", Context.MODE_PRIVATE).edit();
            ed.putInt("rowScientificDiseaseNotRolePaid", setRowOne(rowScientificDisease));
            ed.apply();
        }
    }


    // ###########################  ScientificPregnancy  ###########################  ScientificPregnancy  ###########################


    // checkSharedRowScientificPregnancyNotRolePaid

    private static int checkSharedRowScientificPregnancyNotRolePaid(Context context, int rowOnline) {

        // Pregnancy uses sizeRowScientificPregnancy and rowOnline from getPregnancyId. An unset
        // baseline is only seeded: S 3, rowOnline 3 stores 3 and returns 0.
        if (CheckSharedScientificData.sizeRowScientificPregnancy(context) > sizeRowScientificPregnancyNotRolePaid(context) && sizeRowScientificPregnancyNotRolePaid(context) == 0) {

            updateSharedRowScientificPregnancyNotRolePaid(context, Math.min(rowOnline, CheckSharedScientificData.sizeRowScientificPregnancy(context)));
            return 0;

        } else if (CheckSharedScientificData.sizeRowScientificPregnancy(context) > sizeRowScientificPregnancyNotRolePaid(context) && sizeRowScientificPregnancyNotRolePaid(context) > 0) {

            // Example: S 6, N 3, rowOnline 4 stores 4 and returns 2.
            updateSharedRowScientificPregnancyNotRolePaid(context, Math.min(rowOnline, CheckSharedScientificData.sizeRowScientificPregnancy(context)));
            return CheckSharedScientificData.sizeRowScientificPregnancy(context) - sizeRowScientificPregnancyNotRolePaid(context);

        } else if (CheckSharedScientificData.sizeRowScientificPregnancy(context) < sizeRowScientificPregnancyNotRolePaid(context)) {

            // A lower pregnancy count moves the baseline down without a report.
            updateSharedRowScientificPregnancyNotRolePaid(context, Math.min(rowOnline, CheckSharedScientificData.sizeRowScientificPregnancy(context)));
            return 0;

        } else {

            // Equal counts return 0 and keep the stored value.
            return 0;
        }
    }


    private static int checkSharedRowScientificPregnancyNotRolePaid(Context context, int rowOnline, int removeRow) {

        if (removeRow > 0) {

            // Forced re-store for the last category of the scientific-data second pass.
            updateSharedRowScientificPregnancyNotRolePaid(context, Math.min(rowOnline, CheckSharedScientificData.sizeRowScientificPregnancy(context)));
            return CheckSharedScientificData.sizeRowScientificPregnancy(context) - sizeRowScientificPregnancyNotRolePaid(context);

        } else return checkSharedRowScientificPregnancyNotRolePaid(context, rowOnline);
    }


    // sizeRowScientificPregnancyNotRolePaid

    private static int sizeRowScientificPregnancyNotRolePaid(Context context) {

        if (context != null) {

            SharedPreferences sp = context.getSharedPreferences("sharedDataDownloadUpdateUserNotRolePaid", Context.MODE_PRIVATE);
            // Reads rowScientificPregnancyNotRolePaid.
            return sp.getInt("rowScientificPregnancyNotRolePaid", 0);

        } else {

            return 0;
        }
    }


    // updateSharedRowScientificPregnancyNotRolePaid

    private static void updateSharedRowScientificPregnancyNotRolePaid(Context context, int rowScientificPregnancy) {

        if (context != null) {

            SharedPreferences.Editor ed = context.getSharedPreferences("sharedDataDownloadUpdateUserNotRolePaid", Context.MODE_PRIVATE).edit();
            // Clamped write; with a null context the call does nothing.
            ed.putInt("rowScientificPregnancyNotRolePaid", setRowOne(rowScientificPregnancy));
            ed.apply();
        }
    }


    // #############################  CheckTriggerDataScientificAllSharedPaid  #############################  CheckTriggerDataScientificAllSharedPaid  #############################


    // checkSharedRowTriAllScientificNotRolePaidAll

    public static int checkSharedRowTriAllScientificNotRolePaidAll(Context context) {

        // Two-pass check of the five scientific-data trigger baselines. Like
        // checkSharedRowTriAllIdNotRolePaidAll, it needs no model row because each trigger
        // compares only its main and url counts.
        int r = 0;

        int setCheckScientificInfo = checkSharedRowTriScientificInfoNotRolePaid(context);
        int setCheckScientificClass = checkSharedRowTriScientificClassNotRolePaid(context);
        int setCheckScientificFamily = checkSharedRowTriScientificFamilyNotRolePaid(context);
        int setCheckScientificDisease = checkSharedRowTriScientificDiseaseNotRolePaid(context);
        int setCheckScientificPregnancy = checkSharedRowTriScientificPregnancyNotRolePaid(context);

        // If the first pass shows nothing, the method returns 0, keeping whatever the first pass
        // wrote.
        if (CheckAllApp.setRowAllPlus(setCheckScientificInfo, setCheckScientificClass, setCheckScientificFamily, setCheckScientificDisease, setCheckScientificPregnancy) > 0) {

            // Each trigger receives setRowAllPlus of the other four first-pass results as
            // removeRow, so growth in any one category forces the rest to re-store and report in
            // the second pass.
            r += checkSharedRowTriScientificInfoNotRolePaid(context, CheckAllApp.setRowAllPlus(
                    setCheckScientificClass, setCheckScientificFamily, setCheckScientificDisease, setCheckScientificPregnancy))

                    +

                    checkSharedRowTriScientificClassNotRolePaid(context, CheckAllApp.setRowAllPlus(
                            setCheckScientificInfo, setCheckScientificFamily, setCheckScientificDisease, setCheckScientificPregnancy))

                    +

                    checkSharedRowTriScientificFamilyNotRolePaid(context, CheckAllApp.setRowAllPlus(
                            setCheckScientificInfo, setCheckScientificClass, setCheckScientificDisease, setCheckScientificPregnancy))

                    +

                    checkSharedRowTriScientificDiseaseNotRolePaid(context, CheckAllApp.setRowAllPlus(
                            setCheckScientificInfo, setCheckScientificClass, setCheckScientificFamily, setCheckScientificPregnancy))

                    +

                    checkSharedRowTriScientificPregnancyNotRolePaid(context, CheckAllApp.setRowAllPlus(
                            setCheckScientificInfo, setCheckScientificClass, setCheckScientificFamily, setCheckScientificDisease));
        }

        // Sum of the five second-pass trigger results.
        return r;
    }


    // ############################  TriScientificInfo  ############################  TriScientificInfo  ############################


    // checkSharedRowTriScientificInfoNotRolePaid

    private static int checkSharedRowTriScientificInfoNotRolePaid(Context context) {

        // Live count is sizeRowTriUrlScientificInfo; the written baseline is
        // min(sizeRowTriMainScientificInfo, url). Example: url 14, main 10, baseline unset stores
        // 10 and returns 0.
        if (CheckSharedScientificData.sizeRowTriUrlScientificInfo(context) > sizeRowTriScientificInfoNotRolePaid(context) && sizeRowTriScientificInfoNotRolePaid(context) == 0) {

            updateSharedRowTriScientificInfoNotRolePaid(context, Math.min(CheckSharedScientificData.sizeRowTriMainScientificInfo(context), CheckSharedScientificData.sizeRowTriUrlScientificInfo(context)));
            return 0;

        } else if (CheckSharedScientificData.sizeRowTriUrlScientificInfo(context) > sizeRowTriScientificInfoNotRolePaid(context) && sizeRowTriScientificInfoNotRolePaid(context) > 0) {

            // Example continuing: url 14, main 10, baseline 10 stores 10 and returns 4 until main
            // catches up with url.
            updateSharedRowTriScientificInfoNotRolePaid(context, Math.min(CheckSharedScientificData.sizeRowTriMainScientificInfo(context), CheckSharedScientificData.sizeRowTriUrlScientificInfo(context)));
            return CheckSharedScientificData.sizeRowTriUrlScientificInfo(context) - sizeRowTriScientificInfoNotRolePaid(context);

        } else if (CheckSharedScientificData.sizeRowTriUrlScientificInfo(context) < sizeRowTriScientificInfoNotRolePaid(context)) {

            // A url count under the baseline resets it to min(main, url).
            updateSharedRowTriScientificInfoNotRolePaid(context, Math.min(CheckSharedScientificData.sizeRowTriMainScientificInfo(context), CheckSharedScientificData.sizeRowTriUrlScientificInfo(context)));
            return 0;

        } else {

            // No write when the url count equals the baseline.
            return 0;
        }
    }


    private static int checkSharedRowTriScientificInfoNotRolePaid(Context context, int removeRow) {

        if (removeRow > 0) {

            // Forced path: returns url minus min(main, url), so it is 0 whenever main is at least
            // url.
            updateSharedRowTriScientificInfoNotRolePaid(context, Math.min(CheckSharedScientificData.sizeRowTriMainScientificInfo(context), CheckSharedScientificData.sizeRowTriUrlScientificInfo(context)));
            return CheckSharedScientificData.sizeRowTriUrlScientificInfo(context) - sizeRowTriScientificInfoNotRolePaid(context);

        } else return checkSharedRowTriScientificInfoNotRolePaid(context);
    }


    // sizeRowTriScientificInfoNotRolePaid

    private static int sizeRowTriScientificInfoNotRolePaid(Context context) {

        if (context != null) {

            SharedPreferences sp = context.getSharedPreferences("sharedDataDownloadUpdateUserNotRolePaid", Context.MODE_PRIVATE);
            // Returns the info trigger baseline, or 0 when unset or the context is null.
            return sp.getInt("rowTriScientificInfoNotRolePaid", 0);

        } else {

            return 0;
        }
    }


    // updateSharedRowTriScientificInfoNotRolePaid

    private static void updateSharedRowTriScientificInfoNotRolePaid(Context context, int rowTriScientificInfo) {

        if (context != null) {

            // Writes the clamped info trigger baseline with apply.
            SharedPreferences.Editor ed = context.getSharedPreferences("sharedDataDownloadUpdateUserNotRolePaid", Context.MODE_PRIVATE).edit();
            ed.putInt("rowTriScientificInfoNotRolePaid", setRowOne(rowTriScientificInfo));
            ed.apply();
        }
    }


    // ###########################  TriScientificClass  ###########################  TriScientificClass  ###########################


    // checkSharedRowTriScientificClassNotRolePaid

    private static int checkSharedRowTriScientificClassNotRolePaid(Context context) {

        // The class trigger compares sizeRowTriUrlScientificClass with its baseline and writes
        // min(main, url) from the class counts. First sighting: url 2, main 2 stores 2 and returns
        // 0.
        if (CheckSharedScientificData.sizeRowTriUrlScientificClass(context) > sizeRowTriScientificClassNotRolePaid(context) && sizeRowTriScientificClassNotRolePaid(context) == 0) {

            updateSharedRowTriScientificClassNotRolePaid(context, Math.min(CheckSharedScientificData.sizeRowTriMainScientificClass(context), CheckSharedScientificData.sizeRowTriUrlScientificClass(context)));
            return 0;

        } else if (CheckSharedScientificData.sizeRowTriUrlScientificClass(context) > sizeRowTriScientificClassNotRolePaid(context) && sizeRowTriScientificClassNotRolePaid(context) > 0) {

            // Example: url 5, main 3, baseline 2 stores 3 and returns 2.
            updateSharedRowTriScientificClassNotRolePaid(context, Math.min(CheckSharedScientificData.sizeRowTriMainScientificClass(context), CheckSharedScientificData.sizeRowTriUrlScientificClass(context)));
            return CheckSharedScientificData.sizeRowTriUrlScientificClass(context) - sizeRowTriScientificClassNotRolePaid(context);

        } else if (CheckSharedScientificData.sizeRowTriUrlScientificClass(context) < sizeRowTriScientificClassNotRolePaid(context)) {

            // A shrinking url count lowers the baseline without a report.
            updateSharedRowTriScientificClassNotRolePaid(context, Math.min(CheckSharedScientificData.sizeRowTriMainScientificClass(context), CheckSharedScientificData.sizeRowTriUrlScientificClass(context)));
            return 0;

        } else {

            // Equal counts leave the baseline as it is.
            return 0;
        }
    }


    private static int checkSharedRowTriScientificClassNotRolePaid(Context context, int removeRow) {

        if (removeRow > 0) {

            // Always writes here and returns url minus the new baseline.
            updateSharedRowTriScientificClassNotRolePaid(context, Math.min(CheckSharedScientificData.sizeRowTriMainScientificClass(context), CheckSharedScientificData.sizeRowTriUrlScientificClass(context)));
            return CheckSharedScientificData.sizeRowTriUrlScientificClass(context) - sizeRowTriScientificClassNotRolePaid(context);

        } else return checkSharedRowTriScientificClassNotRolePaid(context);
    }


    // sizeRowTriScientificClassNotRolePaid

    private static int sizeRowTriScientificClassNotRolePaid(Context context) {

        if (context != null) {

            SharedPreferences sp = context.getSharedPreferences("sharedDataDownloadUpdateUserNotRolePaid", Context.MODE_PRIVATE);
            // Reads rowTriScientificClassNotRolePaid.
            return sp.getInt("rowTriScientificClassNotRolePaid", 0);

        } else {

            return 0;
        }
    }


    // updateSharedRowTriScientificClassNotRolePaid

    private static void updateSharedRowTriScientificClassNotRolePaid(Context context, int rowTriScientificClass) {

        if (context != null) {

            // A url count of 0 is stored as 1 by setRowOne.
            SharedPreferences.Editor ed = context.getSharedPreferences("sharedDataDownloadUpdateUserNotRolePaid", Context.MODE_PRIVATE).edit();
            ed.putInt("rowTriScientificClassNotRolePaid", setRowOne(rowTriScientificClass));
            ed.apply();
        }
    }


    // ###########################  TriScientificFamily  ###########################  TriScientificFamily  ###########################


    // checkSharedRowTriScientificFamilyNotRolePaid

    private static int checkSharedRowTriScientificFamilyNotRolePaid(Context context) {

        // The family trigger is capped by sizeRowTriMainScientificFamily. Example: url 6, main 8,
        // baseline unset stores 6 and returns 0.
        if (CheckSharedScientificData.sizeRowTriUrlScientificFamily(context) > sizeRowTriScientificFamilyNotRolePaid(context) && sizeRowTriScientificFamilyNotRolePaid(context) == 0) {

            updateSharedRowTriScientificFamilyNotRolePaid(context, Math.min(CheckSharedScientificData.sizeRowTriMainScientificFamily(context), CheckSharedScientificData.sizeRowTriUrlScientificFamily(context)));
            return 0;

        } else if (CheckSharedScientificData.sizeRowTriUrlScientificFamily(context) > sizeRowTriScientificFamilyNotRolePaid(context) && sizeRowTriScientificFamilyNotRolePaid(context) > 0) {

            // Example: url 9, main 8, baseline 6 stores 8 and returns 1.
            updateSharedRowTriScientificFamilyNotRolePaid(context, Math.min(CheckSharedScientificData.sizeRowTriMainScientificFamily(context), CheckSharedScientificData.sizeRowTriUrlScientificFamily(context)));
            return CheckSharedScientificData.sizeRowTriUrlScientificFamily(context) - sizeRowTriScientificFamilyNotRolePaid(context);

        } else if (CheckSharedScientificData.sizeRowTriUrlScientificFamily(context) < sizeRowTriScientificFamilyNotRolePaid(context)) {

            // Drops are absorbed into the baseline.
            updateSharedRowTriScientificFamilyNotRolePaid(context, Math.min(CheckSharedScientificData.sizeRowTriMainScientificFamily(context), CheckSharedScientificData.sizeRowTriUrlScientificFamily(context)));
            return 0;

        } else {

            // Same count, no write, 0.
            return 0;
        }
    }


    private static int checkSharedRowTriScientificFamilyNotRolePaid(Context context, int removeRow) {

        if (removeRow > 0) {

            // Forced path for the family trigger in the second pass.
            updateSharedRowTriScientificFamilyNotRolePaid(context, Math.min(CheckSharedScientificData.sizeRowTriMainScientificFamily(context), CheckSharedScientificData.sizeRowTriUrlScientificFamily(context)));
            return CheckSharedScientificData.sizeRowTriUrlScientificFamily(context) - sizeRowTriScientificFamilyNotRolePaid(context);

        } else return checkSharedRowTriScientificFamilyNotRolePaid(context);
    }


    // sizeRowTriScientificFamilyNotRolePaid

    private static int sizeRowTriScientificFamilyNotRolePaid(Context context) {

        if (context != null) {

            SharedPreferences sp = context.getSharedPreferences("sharedDataDownloadUpdateUserNotRolePaid", Context.MODE_PRIVATE);
            // Returns the family trigger baseline.
            return sp.getInt("rowTriScientificFamilyNotRolePaid", 0);

        } else {

            return 0;
        }
    }


    // updateSharedRowTriScientificFamilyNotRolePaid

    private static void updateSharedRowTriScientificFamilyNotRolePaid(Context context, int rowTriScientificFamily) {

        if (context != null) {

            // Clamped write with apply.
            SharedPreferences.Editor ed = context.getSharedPreferences("sharedDataDownloadUpdateUserNotRolePaid", Context.MODE_PRIVATE).edit();
            ed.putInt("rowTriScientificFamilyNotRolePaid", setRowOne(rowTriScientificFamily));
            ed.apply();
        }
    }


    // ###########################  TriScientificDisease  ###########################  TriScientificDisease  ###########################


    // checkSharedRowTriScientificDiseaseNotRolePaid

    private static int checkSharedRowTriScientificDiseaseNotRolePaid(Context context) {

        // The disease trigger uses sizeRowTriUrlScientificDisease and writes min(main, url) from
        // the disease counts. The first call after the key is unset only seeds it.
        if (CheckSharedScientificData.sizeRowTriUrlScientificDisease(context) > sizeRowTriScientificDiseaseNotRolePaid(context) && sizeRowTriScientificDiseaseNotRolePaid(context) == 0) {

            updateSharedRowTriScientificDiseaseNotRolePaid(context, Math.min(CheckSharedScientificData.sizeRowTriMainScientificDisease(context), CheckSharedScientificData.sizeRowTriUrlScientificDisease(context)));
            return 0;

        } else if (CheckSharedScientificData.sizeRowTriUrlScientificDisease(context) > sizeRowTriScientificDiseaseNotRolePaid(context) && sizeRowTriScientificDiseaseNotRolePaid(context) > 0) {

            // Example: url 30, main 30, baseline 25 stores 30 and returns 0, because the main
            // count already covers the url count.
            updateSharedRowTriScientificDiseaseNotRolePaid(context, Math.min(CheckSharedScientificData.sizeRowTriMainScientificDisease(context), CheckSharedScientificData.sizeRowTriUrlScientificDisease(context)));
            return CheckSharedScientificData.sizeRowTriUrlScientificDisease(context) - sizeRowTriScientificDiseaseNotRolePaid(context);

        } else if (CheckSharedScientificData.sizeRowTriUrlScientificDisease(context) < sizeRowTriScientificDiseaseNotRolePaid(context)) {

            // Example: url 20, main 30, baseline 25 stores 20 and returns 0.
            updateSharedRowTriScientificDiseaseNotRolePaid(context, Math.min(CheckSharedScientificData.sizeRowTriMainScientificDisease(context), CheckSharedScientificData.sizeRowTriUrlScientificDisease(context)));
            return 0;

        } else {

            // Equal counts return 0.
            return 0;
        }
    }


    private static int checkSharedRowTriScientificDiseaseNotRolePaid(Context context, int removeRow) {

        if (removeRow > 0) {

            // Writes min(main, url) and reports the gap when another category grew in the first
            // pass.
            updateSharedRowTriScientificDiseaseNotRolePaid(context, Math.min(CheckSharedScientificData.sizeRowTriMainScientificDisease(context), CheckSharedScientificData.sizeRowTriUrlScientificDisease(context)));
            return CheckSharedScientificData.sizeRowTriUrlScientificDisease(context) - sizeRowTriScientificDiseaseNotRolePaid(context);

        } else return checkSharedRowTriScientificDiseaseNotRolePaid(context);
    }


    // sizeRowTriScientificDiseaseNotRolePaid

    private static int sizeRowTriScientificDiseaseNotRolePaid(Context context) {

        if (context != null) {

            SharedPreferences sp = context.getSharedPreferences("sharedDataDownloadUpdateUserNotRolePaid", Context.MODE_PRIVATE);
            // Reads rowTriScientificDiseaseNotRolePaid, with 0 meaning never written or a null
            // context.
            return sp.getInt("rowTriScientificDiseaseNotRolePaid", 0);

        } else {

            return 0;
        }
    }


    // updateSharedRowTriScientificDiseaseNotRolePaid

    private static void updateSharedRowTriScientificDiseaseNotRolePaid(Context context, int rowTriScientificDisease) {

        if (context != null) {

            // Writes the clamped disease trigger baseline.
            SharedPreferences.Editor ed = context.getSharedPreferences("sharedDataDownloadUpdateUserNotRolePaid", Context.MODE_PRIVATE).edit();
            ed.putInt("rowTriScientificDiseaseNotRolePaid", setRowOne(rowTriScientificDisease));
            ed.apply();
        }
    }


    // ###########################  TriScientificPregnancy  ###########################  TriScientificPregnancy  ###########################


    // checkSharedRowTriScientificPregnancyNotRolePaid

    private static int checkSharedRowTriScientificPregnancyNotRolePaid(Context context) {

        // The pregnancy trigger compares sizeRowTriUrlScientificPregnancy with its baseline.
        // Example: url 1, main 0, baseline unset stores setRowOne(0) = 1 and returns 0.
        if (CheckSharedScientificData.sizeRowTriUrlScientificPregnancy(context) > sizeRowTriScientificPregnancyNotRolePaid(context) && sizeRowTriScientificPregnancyNotRolePaid(context) == 0) {

            updateSharedRowTriScientificPregnancyNotRolePaid(context, Math.min(CheckSharedScientificData.sizeRowTriMainScientificPregnancy(context), CheckSharedScientificData.sizeRowTriUrlScientificPregnancy(context)));
            return 0;

        } else if (CheckSharedScientificData.sizeRowTriUrlScientificPregnancy(context) > sizeRowTriScientificPregnancyNotRolePaid(context) && sizeRowTriScientificPregnancyNotRolePaid(context) > 0) {

            // Example continuing: url 4, main 0, baseline 1 stores 1 and returns 3, and it keeps
            // returning 3 while main stays 0.
            updateSharedRowTriScientificPregnancyNotRolePaid(context, Math.min(CheckSharedScientificData.sizeRowTriMainScientificPregnancy(context), CheckSharedScientificData.sizeRowTriUrlScientificPregnancy(context)));
            return CheckSharedScientificData.sizeRowTriUrlScientificPregnancy(context) - sizeRowTriScientificPregnancyNotRolePaid(context);

        } else if (CheckSharedScientificData.sizeRowTriUrlScientificPregnancy(context) < sizeRowTriScientificPregnancyNotRolePaid(context)) {

            // A url count below the baseline lowers it, but never below 1.
            updateSharedRowTriScientificPregnancyNotRolePaid(context, Math.min(CheckSharedScientificData.sizeRowTriMainScientificPregnancy(context), CheckSharedScientificData.sizeRowTriUrlScientificPregnancy(context)));
            return 0;

        } else {

            // Equal counts fall through with no write.
            return 0;
        }
    }


    private static int checkSharedRowTriScientificPregnancyNotRolePaid(Context context, int removeRow) {

        if (removeRow > 0) {

            // Forced path for the last trigger of the scientific-data second pass.
            updateSharedRowTriScientificPregnancyNotRolePaid(context, Math.min(CheckSharedScientificData.sizeRowTriMainScientificPregnancy(context), CheckSharedScientificData.sizeRowTriUrlScientificPregnancy(context)));
            return CheckSharedScientificData.sizeRowTriUrlScientificPregnancy(context) - sizeRowTriScientificPregnancyNotRolePaid(context);

        } else return checkSharedRowTriScientificPregnancyNotRolePaid(context);
    }


    // sizeRowTriScientificPregnancyNotRolePaid

    private static int sizeRowTriScientificPregnancyNotRolePaid(Context context) {

        if (context != null) {

            SharedPreferences sp = context.getSharedPreferences("sharedDataDownloadUpdateUserNotRolePaid", Context.MODE_PRIVATE);
            // Returns the pregnancy trigger baseline.
            return sp.getInt("rowTriScientificPregnancyNotRolePaid", 0);

        } else {

            return 0;
        }
    }


    // updateSharedRowTriScientificPregnancyNotRolePaid

    private static void updateSharedRowTriScientificPregnancyNotRolePaid(Context context, int rowTriScientificPregnancy) {

        if (context != null) {

            // Clamped write of the pregnancy trigger baseline; skipped for a null context.
            SharedPreferences.Editor ed = context.getSharedPreferences("sharedDataDownloadUpdateUserNotRolePaid", Context.MODE_PRIVATE).edit();
            ed.putInt("rowTriScientificPregnancyNotRolePaid", setRowOne(rowTriScientificPregnancy));
            ed.apply();
        }
    }


    // #############################  UpdateRowNewDownloadUpAll  #############################  UpdateRowNewDownloadUpAll  #############################


    // updateSharedRowNewDownloadAllNotRolePaid

    public static void updateSharedRowNewDownloadAllNotRolePaid(Context context) {

        // Resets the four data baselines to the live counts, not capped by any rowOnline, so an
        // immediate check on unchanged counts finds them equal and returns 0. A count of 0 is
        // stored as 1, and the check then sees a smaller live count and still returns 0.
        updateSharedRowDrugNotRolePaid(context, CheckShared.sizeRowDrug(context));
        updateSharedRowScientificNotRolePaid(context, CheckShared.sizeRowScientific(context));
        updateSharedRowProxyNotRolePaid(context, CheckShared.sizeRowProxy(context));
        updateSharedRowCompanyNotRolePaid(context, CheckShared.sizeRowCompany(context));
    }


    // updateSharedUpdateTriggerRowTriUrlNotRolePaid

    public static void updateSharedUpdateTriggerRowTriUrlNotRolePaid(Context context) {

        // Stores the url count itself, while the trigger checks store min(main, url). After this
        // reset a trigger can therefore report growth only when its url count rises above the
        // value stored here.
        updateSharedRowTriDrugIdNotRolePaid(context, CheckShared.sizeRowTriUrlDrug(context));
        updateSharedRowTriScientificIdNotRolePaid(context, CheckShared.sizeRowTriUrlScientific(context));
        updateSharedRowTriProxyIdNotRolePaid(context, CheckShared.sizeRowTriUrlProxy(context));
        updateSharedRowTriCompanyIdNotRolePaid(context, CheckShared.sizeRowTriUrlCompany(context));
    }


    // #############################  UpdateRowDownloadDataScientificUpAll  #############################  UpdateRowDownloadDataScientificUpAll  #############################


    // updateSharedRowNewDownloadDataScientificNotRolePaid

    public static void updateSharedRowNewDownloadDataScientificNotRolePaid(Context context) {

        // Resets all five scientific-data baselines to their live counts, clamped to at least 1,
        // so the next data check reports only rows added after this call.
        updateSharedRowScientificInfoNotRolePaid(context, CheckSharedScientificData.sizeRowScientificInfo(context));
        updateSharedRowScientificClassNotRolePaid(context, CheckSharedScientificData.sizeRowScientificClass(context));
        updateSharedRowScientificFamilyNotRolePaid(context, CheckSharedScientificData.sizeRowScientificFamily(context));
        updateSharedRowScientificDiseaseNotRolePaid(context, CheckSharedScientificData.sizeRowScientificDisease(context));
        updateSharedRowScientificPregnancyNotRolePaid(context, CheckSharedScientificData.sizeRowScientificPregnancy(context));
    }


    // updateSharedRowUpdateTriggerTriUrlDataScientificNotRolePaid

    public static void updateSharedRowUpdateTriggerTriUrlDataScientificNotRolePaid(Context context) {

        // Sets each scientific-data trigger baseline to its url count, with no main-count cap, the
        // same way as the drug-side trigger reset.
        updateSharedRowTriScientificInfoNotRolePaid(context, CheckSharedScientificData.sizeRowTriUrlScientificInfo(context));
        updateSharedRowTriScientificClassNotRolePaid(context, CheckSharedScientificData.sizeRowTriUrlScientificClass(context));
        updateSharedRowTriScientificFamilyNotRolePaid(context, CheckSharedScientificData.sizeRowTriUrlScientificFamily(context));
        updateSharedRowTriScientificDiseaseNotRolePaid(context, CheckSharedScientificData.sizeRowTriUrlScientificDisease(context));
        updateSharedRowTriScientificPregnancyNotRolePaid(context, CheckSharedScientificData.sizeRowTriUrlScientificPregnancy(context));
    }


    // Stored row counts are never lower than one

    private static int setRowOne(int setRow) {
        // Example: 0 and -3 both become 1, and 7 stays 7. Because every write is clamped, a stored
        // 0 can only mean a key never written, which the checks treat as a first sighting.
        return setRow <= 0 ? 1 : setRow;
    }
}
