/*
 * Builds the plain-text messages shared for a drug record and for its proxy, scientific and
 * company entries, and passes finished text to CheckActionIntent.shareShortCheckAndPackageName.
 * The share entry points load a model through SetDrugSQLite by id, format it, and share only when
 * the load returns non-null. Every drug formatter appends blocks in a fixed order: names, then
 * price and bonuses when isShowPrice is set, then unit and pack, then the related sections built
 * by checkShareProxy, checkShareScientific and checkShareCompany. Each block ends with the
 * lin_share separator line. The list variants open with two lin_end lines and leave out the
 * section the list is grouped by, and the select-column variants also filter each block by a
 * ModelColumn flag. No state is kept between calls, since every member is static.
 */
package net.telvivik.pharmadirectory.check;

import android.content.Context;

import net.telvivik.pharmadirectory.CheckActionIntent;
import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;
import net.telvivik.pharmadirectory.models.ModelAllDrug;
import net.telvivik.pharmadirectory.models.ModelColumn;
import net.telvivik.pharmadirectory.models.ModelCompany;
import net.telvivik.pharmadirectory.models.ModelProxy;
import net.telvivik.pharmadirectory.models.ModelScientific;
import net.telvivik.pharmadirectory.price_drug.CheckPrice;

/**
 * Has no fields. Every String-returning method gives an empty string rather than null when the
 * context or model is missing, so results can be appended without null checks.
 */
public class CheckShareDrug {

    /**
     * Shares the full details of one drug. The id must be positive; for 0 or below nothing is
     * loaded and nothing is shared. Unlike the section share methods further down, the id 10 is
     * not excluded here. Price, cash bonus and deferred bonus appear only when isShowPrice is
     * true.
     */
    public static void setShareByModelDrugDetailsOnly(Context context, int drugId, boolean isShowPrice) {
        if (drugId > 0) {
            // A null result means no drug was loaded for this id, and the method then returns
            // without opening a share.
            ModelAllDrug modelAllDrug = SetDrugSQLite.setModelDrugDetailsOnly(context, drugId);
            if (modelAllDrug != null) {
                // The text always begins with a newline, so a drug whose fields all fail
                // checkBooStr and whose related ids all fail their checks is shared as a single
                // newline.
                String shareText = setShareDrugDetails(context, modelAllDrug, isShowPrice);
                CheckActionIntent.shareShortCheckAndPackageName(context, shareText);
            }
        }
    }

    /**
     * Formats every section of a drug in the order names, price, cash bonus, deferred bonus, unit,
     * pack, proxy, scientific, company. Each block is appended only when its value passes
     * CheckAllApp.checkBooStr, and each appended block ends with a lin_share line. Returns an
     * empty string for a null context or model.
     */
    private static String setShareDrugDetails(Context context, ModelAllDrug modelAllDrug, boolean isShowPrice) {
        if (context != null && modelAllDrug != null) {
            StringBuilder stringBuilder = new StringBuilder("\n");
            // When both names pass, one name_note heading sits above the English and then the
            // Arabic name, followed by a single separator. Otherwise each passing name gets its
            // own heading and separator. A drug with only an English name gives heading, English
            // name, separator. A drug with neither name writes no name block at all.
            if (CheckAllApp.checkBooStr(modelAllDrug.getDrugNameEn()) && CheckAllApp.checkBooStr(modelAllDrug.getDrugNameAr())) {
                stringBuilder.append(context.getString(R.string.name_note)).append("\n");
                stringBuilder.append(modelAllDrug.getDrugNameEn()).append("\n");
                stringBuilder.append(modelAllDrug.getDrugNameAr()).append("\n");
                stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
            } else {
                if (CheckAllApp.checkBooStr(modelAllDrug.getDrugNameEn())) {
                    stringBuilder.append(context.getString(R.string.name_note)).append("\n");
                    stringBuilder.append(modelAllDrug.getDrugNameEn()).append("\n");
                    stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
                }
                if (CheckAllApp.checkBooStr(modelAllDrug.getDrugNameAr())) {
                    stringBuilder.append(context.getString(R.string.name_note)).append("\n");
                    stringBuilder.append(modelAllDrug.getDrugNameAr()).append("\n");
                    stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
                }
            }
            // The three price-related blocks are each gated by isShowPrice on their own. With
            // isShowPrice false, none of price, cash bonus or deferred bonus is written, even when
            // the model holds values for them.
            if (isShowPrice) {
                // CheckPrice.setPriceRiyal is called once to test the formatted price and again to
                // produce the appended text, both times from price and spare2. The block is
                // skipped when the formatted price fails checkBooStr.
                if (CheckAllApp.checkBooStr(CheckPrice.setPriceRiyal(context, modelAllDrug.getPrice(), modelAllDrug.getSpare2()))) {
                    stringBuilder.append(context.getString(R.string.price_note)).append(" ")
                            .append(CheckPrice.setPriceRiyal(context, modelAllDrug.getPrice(), modelAllDrug.getSpare2()));
                    stringBuilder.append("\n");
                    stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
                }
            }
            if (isShowPrice) {
                if (CheckAllApp.checkBooStr(modelAllDrug.getCashBonus())) {
                    // The cash bonus is appended as stored, after the label and one space, with no
                    // formatting of the kind the price gets from CheckPrice.
                    stringBuilder.append(context.getString(R.string.cash_bonus_note)).append(" ").append(modelAllDrug.getCashBonus());
                    stringBuilder.append("\n");
                    stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
                }
            }
            if (isShowPrice) {
                if (CheckAllApp.checkBooStr(modelAllDrug.getYupBonus())) {
                    // The deferred bonus line takes its value from getYupBonus and otherwise
                    // follows the cash bonus pattern exactly.
                    stringBuilder.append(context.getString(R.string.deferred_bonus_note)).append(" ").append(modelAllDrug.getYupBonus());
                    stringBuilder.append("\n");
                    stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
                }
            }
            // Unit and pack do not depend on isShowPrice. Each writes label, space, value,
            // newline, then the separator, and is skipped when its value fails checkBooStr.
            if (CheckAllApp.checkBooStr(modelAllDrug.getUnit())) {
                stringBuilder.append(context.getString(R.string.unit_note)).append(" ").append(modelAllDrug.getUnit());
                stringBuilder.append("\n");
                stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
            }
            if (CheckAllApp.checkBooStr(modelAllDrug.getPack())) {
                stringBuilder.append(context.getString(R.string.pack_note)).append(" ").append(modelAllDrug.getPack());
                stringBuilder.append("\n");
                stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
            }
            // The related sections are built from the drug's own columns, with no second database
            // load. ModelProxy gets the Arabic name before the English one, while ModelScientific
            // and ModelCompany get English first, so argument order must follow each constructor.
            // A section whose id is 0, negative or 10 adds an empty string.
            stringBuilder.append(checkShareProxy(context, new ModelProxy(modelAllDrug.getProxyId(), modelAllDrug.getProxyNameAr(), modelAllDrug.getProxyNameEn())));
            stringBuilder.append(checkShareScientific(context, new ModelScientific(modelAllDrug.getScientificId(), modelAllDrug.getScientificNameEn(), modelAllDrug.getScientificNameAr(), modelAllDrug.getIndicationsAr())));
            stringBuilder.append(checkShareCompany(context, new ModelCompany(modelAllDrug.getCompanyId(), modelAllDrug.getCompanyNameEn(), modelAllDrug.getCompanyNameAr(), modelAllDrug.getCountryEn(), modelAllDrug.getCountryAr())));

            return stringBuilder.toString();
        } else {
            return "";
        }
    }

    /**
     * Shares one related section chosen by a string key. Only the three keys below do anything.
     * Any other key, a tabLink that fails checkBooStr, an id of 0 or less, or the id 10 produces
     * no share.
     */
    public static void setShareOnlyTabLinkById(Context context, String tabLink, int id) {
        if (CheckAllApp.checkBooStr(tabLink) && id > 0 && id != 10) {
            // The string switch compares keys with equals, so matching is exact and
            // case-sensitive.
            switch (tabLink) {
                case "setShareScientificById":
                    setShareScientificId(context, id);
                    break;

                case "setShareProxyById":
                    setShareProxyId(context, id);
                    break;

                case "setShareCompanyById":
                    setShareCompanyId(context, id);
                    break;

                // Unrecognised keys end up here and are ignored without any message.
                default:
                    break;
            }
        }
    }

    /**
     * Loads the scientific record for the id and shares its section text. The id guard repeats the
     * caller's check, and checkShareScientific checks the loaded record's own id again before
     * formatting.
     */
    private static void setShareScientificId(Context context, int id) {
        if (id > 0 && id != 10) {
            ModelScientific modelScientific = SetDrugSQLite.setModelScientificById(context, id);
            if (modelScientific != null) {
                // If the loaded record's names and indications all fail checkBooStr, the text is
                // empty, and that empty string is still passed to the share call.
                String text = checkShareScientific(context, modelScientific);
                CheckActionIntent.shareShortCheckAndPackageName(context, text);
            }
        }
    }

    /**
     * Proxy counterpart of setShareScientificId. It loads by id, formats with checkShareProxy, and
     * shares even when the formatted text comes out empty.
     */
    private static void setShareProxyId(Context context, int id) {
        if (id > 0 && id != 10) {
            ModelProxy modelProxy = SetDrugSQLite.setModelProxyById(context, id);
            if (modelProxy != null) {
                String text = checkShareProxy(context, modelProxy);
                CheckActionIntent.shareShortCheckAndPackageName(context, text);
            }
        }
    }

    /**
     * Company counterpart of setShareScientificId. It loads by id, formats with checkShareCompany,
     * and shares even when the formatted text comes out empty.
     */
    private static void setShareCompanyId(Context context, int id) {
        if (id > 0 && id != 10) {
            ModelCompany modelCompany = SetDrugSQLite.setModelCompanyById(context, id);
            if (modelCompany != null) {
                String text = checkShareCompany(context, modelCompany);
                CheckActionIntent.shareShortCheckAndPackageName(context, text);
            }
        }
    }

    /**
     * Formats one drug as an entry in a list grouped by scientific id. The scientific section is
     * left out, so only the proxy and company sections follow the drug's own blocks. Returns an
     * empty string for a null context or model.
     */
    public static String checkShareDrugByScientificId(Context context, ModelAllDrug modelAllDrug, boolean isShowPrice) {
        if (context != null && modelAllDrug != null) {
            StringBuilder stringBuilder = new StringBuilder("\n");
            // Two lin_end lines open the entry before any drug data, marking where it starts
            // inside a longer text. They are written unconditionally, so a non-null model never
            // yields an empty string here.
            stringBuilder.append(context.getString(R.string.lin_end)).append("\n");
            stringBuilder.append(context.getString(R.string.lin_end)).append("\n");

            // Unlike the detail formatter, names here get no name_note heading; a blank line is
            // written before each name group instead. The both-or-each rule is otherwise the same
            // as in setShareDrugDetails.
            if (CheckAllApp.checkBooStr(modelAllDrug.getDrugNameEn()) && CheckAllApp.checkBooStr(modelAllDrug.getDrugNameAr())) {
                stringBuilder.append("\n");
                stringBuilder.append(modelAllDrug.getDrugNameEn()).append("\n");
                stringBuilder.append(modelAllDrug.getDrugNameAr()).append("\n");
                stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
            } else {
                if (CheckAllApp.checkBooStr(modelAllDrug.getDrugNameEn())) {
                    stringBuilder.append("\n");
                    stringBuilder.append(modelAllDrug.getDrugNameEn()).append("\n");
                    stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
                }
                if (CheckAllApp.checkBooStr(modelAllDrug.getDrugNameAr())) {
                    stringBuilder.append("\n");
                    stringBuilder.append(modelAllDrug.getDrugNameAr()).append("\n");
                    stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
                }
            }

            // The price line needs isShowPrice and a setPriceRiyal result that passes checkBooStr.
            // Here the label and the price are joined with no space between them.
            if (isShowPrice) {
                if (CheckAllApp.checkBooStr(CheckPrice.setPriceRiyal(context, modelAllDrug.getPrice(), modelAllDrug.getSpare2()))) {
                    stringBuilder.append(context.getString(R.string.price_note)).append(CheckPrice.setPriceRiyal(context, modelAllDrug.getPrice(), modelAllDrug.getSpare2()));
                    stringBuilder.append("\n");
                    stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
                }
            }
            if (isShowPrice) {
                if (CheckAllApp.checkBooStr(modelAllDrug.getCashBonus())) {
                    stringBuilder.append(context.getString(R.string.cash_bonus_note)).append(" ").append(modelAllDrug.getCashBonus());
                    stringBuilder.append("\n");
                    stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
                }
            }
            if (isShowPrice) {
                if (CheckAllApp.checkBooStr(modelAllDrug.getYupBonus())) {
                    stringBuilder.append(context.getString(R.string.deferred_bonus_note)).append(" ").append(modelAllDrug.getYupBonus());
                    stringBuilder.append("\n");
                    stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
                }
            }
            // Unit and pack appear whatever isShowPrice is, each only when its value passes
            // checkBooStr.
            if (CheckAllApp.checkBooStr(modelAllDrug.getUnit())) {
                stringBuilder.append(context.getString(R.string.unit_note)).append(" ").append(modelAllDrug.getUnit());
                stringBuilder.append("\n");
                stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
            }
            if (CheckAllApp.checkBooStr(modelAllDrug.getPack())) {
                stringBuilder.append(context.getString(R.string.pack_note)).append(" ").append(modelAllDrug.getPack());
                stringBuilder.append("\n");
                stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
            }
            // Proxy then company. Each helper returns an empty string when the id built from the
            // drug is 0 or less or is 10, so a drug with no valid proxy or company adds nothing
            // here.
            stringBuilder.append(checkShareProxy(context, new ModelProxy(modelAllDrug.getProxyId(), modelAllDrug.getProxyNameAr(), modelAllDrug.getProxyNameEn())));
            stringBuilder.append(checkShareCompany(context, new ModelCompany(modelAllDrug.getCompanyId(), modelAllDrug.getCompanyNameEn(), modelAllDrug.getCompanyNameAr(), modelAllDrug.getCountryEn(), modelAllDrug.getCountryAr())));

            return stringBuilder.toString();
        } else {
            return "";
        }
    }

    /**
     * Formats one drug as an entry in a list grouped by proxy id. It follows
     * checkShareDrugByScientificId step for step, except that its related sections are scientific
     * and company, with no proxy section. Returns an empty string for a null context or model.
     */
    public static String checkShareDrugByProxyId(Context context, ModelAllDrug modelAllDrug, boolean isShowPrice) {
        if (context != null && modelAllDrug != null) {
            StringBuilder stringBuilder = new StringBuilder("\n");
            stringBuilder.append(context.getString(R.string.lin_end)).append("\n");
            stringBuilder.append(context.getString(R.string.lin_end)).append("\n");

            if (CheckAllApp.checkBooStr(modelAllDrug.getDrugNameEn()) && CheckAllApp.checkBooStr(modelAllDrug.getDrugNameAr())) {
                stringBuilder.append("\n");
                stringBuilder.append(modelAllDrug.getDrugNameEn()).append("\n");
                stringBuilder.append(modelAllDrug.getDrugNameAr()).append("\n");
                stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
            } else {
                if (CheckAllApp.checkBooStr(modelAllDrug.getDrugNameEn())) {
                    stringBuilder.append("\n");
                    stringBuilder.append(modelAllDrug.getDrugNameEn()).append("\n");
                    stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
                }
                if (CheckAllApp.checkBooStr(modelAllDrug.getDrugNameAr())) {
                    stringBuilder.append("\n");
                    stringBuilder.append(modelAllDrug.getDrugNameAr()).append("\n");
                    stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
                }
            }
            // Price, then cash bonus, then deferred bonus, each behind its own isShowPrice check.
            // Unlike the scientific list variant, a space separates the price label from the
            // value.
            if (isShowPrice) {
                if (CheckAllApp.checkBooStr(CheckPrice.setPriceRiyal(context, modelAllDrug.getPrice(), modelAllDrug.getSpare2()))) {
                    stringBuilder.append(context.getString(R.string.price_note)).append(" ")
                            .append(CheckPrice.setPriceRiyal(context, modelAllDrug.getPrice(), modelAllDrug.getSpare2()));
                    stringBuilder.append("\n");
                    stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
                }
            }
            if (isShowPrice) {
                if (CheckAllApp.checkBooStr(modelAllDrug.getCashBonus())) {
                    stringBuilder.append(context.getString(R.string.cash_bonus_note)).append(" ").append(modelAllDrug.getCashBonus());
                    stringBuilder.append("\n");
                    stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
                }
            }
            if (isShowPrice) {
                if (CheckAllApp.checkBooStr(modelAllDrug.getYupBonus())) {
                    stringBuilder.append(context.getString(R.string.deferred_bonus_note)).append(" ")
                            .append(modelAllDrug.getYupBonus());
                    stringBuilder.append("\n");
                    stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
                }
            }
            if (CheckAllApp.checkBooStr(modelAllDrug.getUnit())) {
                stringBuilder.append(context.getString(R.string.unit_note)).append(" ")
                        .append(modelAllDrug.getUnit());
                stringBuilder.append("\n");
                stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
            }
            if (CheckAllApp.checkBooStr(modelAllDrug.getPack())) {
                stringBuilder.append(context.getString(R.string.pack_note)).append(" ")
                        .append(modelAllDrug.getPack());
                stringBuilder.append("\n");
                stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
            }

            // Scientific then company. Proxy is the section this variant omits. The scientific
            // section also carries the Arabic indications when they pass checkBooStr.
            stringBuilder.append(checkShareScientific(context, new ModelScientific(modelAllDrug.getScientificId(), modelAllDrug.getScientificNameEn(), modelAllDrug.getScientificNameAr(), modelAllDrug.getIndicationsAr())));
            stringBuilder.append(checkShareCompany(context, new ModelCompany(modelAllDrug.getCompanyId(), modelAllDrug.getCompanyNameEn(), modelAllDrug.getCompanyNameAr(), modelAllDrug.getCountryEn(), modelAllDrug.getCountryAr())));

            return stringBuilder.toString();
        } else {
            return "";
        }
    }

    /**
     * Formats one drug as an entry in a list grouped by company id. It matches the other list
     * formatters up to the pack block and then appends proxy and scientific, with no company
     * section. Returns an empty string for a null context or model.
     */
    public static String checkShareDrugByCompanyId(Context context, ModelAllDrug modelAllDrug, boolean isShowPrice) {
        if (context != null && modelAllDrug != null) {
            StringBuilder stringBuilder = new StringBuilder("\n");
            stringBuilder.append(context.getString(R.string.lin_end)).append("\n");
            stringBuilder.append(context.getString(R.string.lin_end)).append("\n");

            if (CheckAllApp.checkBooStr(modelAllDrug.getDrugNameEn()) && CheckAllApp.checkBooStr(modelAllDrug.getDrugNameAr())) {
                stringBuilder.append("\n");
                stringBuilder.append(modelAllDrug.getDrugNameEn()).append("\n");
                stringBuilder.append(modelAllDrug.getDrugNameAr()).append("\n");
                stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
            } else {
                if (CheckAllApp.checkBooStr(modelAllDrug.getDrugNameEn())) {
                    stringBuilder.append("\n");
                    stringBuilder.append(modelAllDrug.getDrugNameEn()).append("\n");
                    stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
                }
                if (CheckAllApp.checkBooStr(modelAllDrug.getDrugNameAr())) {
                    stringBuilder.append("\n");
                    stringBuilder.append(modelAllDrug.getDrugNameAr()).append("\n");
                    stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
                }
            }
            // The same three-part gate applies as elsewhere: isShowPrice, then a formatted price
            // or bonus value that passes checkBooStr.
            if (isShowPrice) {
                if (CheckAllApp.checkBooStr(CheckPrice.setPriceRiyal(context, modelAllDrug.getPrice(), modelAllDrug.getSpare2()))) {
                    stringBuilder.append(context.getString(R.string.price_note)).append(" ")
                            .append(CheckPrice.setPriceRiyal(context, modelAllDrug.getPrice(), modelAllDrug.getSpare2()));
                    stringBuilder.append("\n");
                    stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
                }
            }
            if (isShowPrice) {
                if (CheckAllApp.checkBooStr(modelAllDrug.getCashBonus())) {
                    stringBuilder.append(context.getString(R.string.cash_bonus_note)).append(" ").append(modelAllDrug.getCashBonus());
                    stringBuilder.append("\n");
                    stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
                }
            }
            if (isShowPrice) {
                if (CheckAllApp.checkBooStr(modelAllDrug.getYupBonus())) {
                    stringBuilder.append(context.getString(R.string.deferred_bonus_note)).append(" ")
                            .append(modelAllDrug.getYupBonus());
                    stringBuilder.append("\n");
                    stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
                }
            }
            if (CheckAllApp.checkBooStr(modelAllDrug.getUnit())) {
                stringBuilder.append(context.getString(R.string.unit_note)).append(" ").append(modelAllDrug.getUnit());
                stringBuilder.append("\n");
                stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
            }
            if (CheckAllApp.checkBooStr(modelAllDrug.getPack())) {
                stringBuilder.append(context.getString(R.string.pack_note)).append(" ").append(modelAllDrug.getPack());
                stringBuilder.append("\n");
                stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
            }
            // Proxy then scientific. Either adds an empty string when the id copied from the drug
            // fails the helper's positive-and-not-10 check.
            stringBuilder.append(checkShareProxy(context, new ModelProxy(modelAllDrug.getProxyId(), modelAllDrug.getProxyNameAr(), modelAllDrug.getProxyNameEn())));
            stringBuilder.append(checkShareScientific(context, new ModelScientific(modelAllDrug.getScientificId(), modelAllDrug.getScientificNameEn(), modelAllDrug.getScientificNameAr(), modelAllDrug.getIndicationsAr())));


            return stringBuilder.toString();
        } else {
            return "";
        }
    }

    /**
     * Formats a proxy section, or returns an empty string when the context or model is null or the
     * id is 0 or less or equals 10. When both names pass checkBooStr, one proxy_note heading
     * covers the Arabic name then the English name. Otherwise each passing name gets its own
     * heading and separator. This is Arabic first, the reverse of the drug name blocks.
     */
    public static String checkShareProxy(Context context, ModelProxy modelProxy) {
        if (context != null && modelProxy != null && modelProxy.getProxyId() > 0 && modelProxy.getProxyId() != 10) {
            // With no passing names the builder stays empty, so a record with a valid id can still
            // produce an empty string.
            StringBuilder note = new StringBuilder("");

            if (CheckAllApp.checkBooStr(modelProxy.getProxyNameAr()) && CheckAllApp.checkBooStr(modelProxy.getProxyNameEn())) {
                note.append(context.getString(R.string.proxy_note)).append("\n");
                note.append(modelProxy.getProxyNameAr()).append("\n");
                note.append(modelProxy.getProxyNameEn()).append("\n");
                note.append(context.getString(R.string.lin_share)).append("\n");
            } else {
                if (CheckAllApp.checkBooStr(modelProxy.getProxyNameAr())) {
                    note.append(context.getString(R.string.proxy_note)).append("\n");
                    note.append(modelProxy.getProxyNameAr()).append("\n");
                    note.append(context.getString(R.string.lin_share)).append("\n");
                }
                if (CheckAllApp.checkBooStr(modelProxy.getProxyNameEn())) {
                    note.append(context.getString(R.string.proxy_note)).append("\n");
                    note.append(modelProxy.getProxyNameEn()).append("\n");
                    note.append(context.getString(R.string.lin_share)).append("\n");
                }
            }
            return note.toString();
        } else {
            return "";
        }
    }

    /**
     * Formats a scientific section under the same null and id rules as checkShareProxy. Names
     * follow the both-or-each pattern under the this_composition_name heading, English first. The
     * Arabic indications get their own indications_note block whether or not any name was written.
     */
    public static String checkShareScientific(Context context, ModelScientific modelScientific) {
        if (context != null && modelScientific != null && modelScientific.getScientificId() > 0 && modelScientific.getScientificId() != 10) {
            StringBuilder note = new StringBuilder("");

            if (CheckAllApp.checkBooStr(modelScientific.getScientificNameEn()) && CheckAllApp.checkBooStr(modelScientific.getScientificNameAr())) {
                note.append(context.getString(R.string.this_composition_name)).append("\n");
                note.append(modelScientific.getScientificNameEn()).append("\n");
                note.append(modelScientific.getScientificNameAr()).append("\n");
                note.append(context.getString(R.string.lin_share)).append("\n");
            } else {
                if (CheckAllApp.checkBooStr(modelScientific.getScientificNameEn())) {
                    note.append(context.getString(R.string.this_composition_name)).append("\n");
                    note.append(modelScientific.getScientificNameEn()).append("\n");
                    note.append(context.getString(R.string.lin_share)).append("\n");
                }
                if (CheckAllApp.checkBooStr(modelScientific.getScientificNameAr())) {
                    note.append(context.getString(R.string.this_composition_name)).append("\n");
                    note.append(modelScientific.getScientificNameAr()).append("\n");
                    note.append(context.getString(R.string.lin_share)).append("\n");
                }
            }
            // Example: a record with no passing names but passing indications produces only the
            // indications heading, the indications text and one separator.
            if (CheckAllApp.checkBooStr(modelScientific.getIndicationsAr())) {
                note.append(context.getString(R.string.indications_note)).append("\n");
                note.append(modelScientific.getIndicationsAr()).append("\n");
                note.append(context.getString(R.string.lin_share)).append("\n");
            }
            return note.toString();
        } else {
            return "";
        }
    }

    /**
     * Formats a company section under the same null and id rules as checkShareProxy. Company names
     * follow the both-or-each pattern under the production_country_note heading, English first.
     */
    public static String checkShareCompany(Context context, ModelCompany modelCompany) {
        if (context != null && modelCompany != null && modelCompany.getCompanyId() > 0 && modelCompany.getCompanyId() != 10) {
            StringBuilder note = new StringBuilder("");

            // Example: both company names pass, so one heading, the English name, the Arabic name
            // and one separator are written. The single-name branches below are never reached in
            // that case.
            if (CheckAllApp.checkBooStr(modelCompany.getCompanyNameEn()) && CheckAllApp.checkBooStr(modelCompany.getCompanyNameAr())) {
                note.append(context.getString(R.string.production_country_note)).append("\n");
                note.append(modelCompany.getCompanyNameEn()).append("\n");
                note.append(modelCompany.getCompanyNameAr()).append("\n");
                note.append(context.getString(R.string.lin_share)).append("\n");
            } else {
                if (CheckAllApp.checkBooStr(modelCompany.getCompanyNameEn())) {
                    note.append(context.getString(R.string.production_country_note)).append("\n");
                    note.append(modelCompany.getCompanyNameEn()).append("\n");
                    note.append(context.getString(R.string.lin_share)).append("\n");
                }
                if (CheckAllApp.checkBooStr(modelCompany.getCompanyNameAr())) {
                    note.append(context.getString(R.string.production_country_note)).append("\n");
                    note.append(modelCompany.getCompanyNameAr()).append("\n");
                    note.append(context.getString(R.string.lin_share)).append("\n");
                }
            }


            // The country block needs both country names to pass. Unlike the name blocks there is
            // no single-language branch, so a company with only an English country writes no
            // country lines.
            if (CheckAllApp.checkBooStr(modelCompany.getCountryEn()) && CheckAllApp.checkBooStr(modelCompany.getCountryAr())) {
                note.append(context.getString(R.string.country_pro_note)).append("\n");
                note.append(modelCompany.getCountryEn()).append("\n");
                note.append(modelCompany.getCountryAr()).append("\n");
                note.append(context.getString(R.string.lin_share)).append("\n");
            }

            return note.toString();
        } else {
            return "";
        }
    }

    // Select Column


    public static String checkSelectColumnDrugByScientificId(Context context, ModelAllDrug modelAllDrug, boolean isShowPrice, ModelColumn modelColumn) {
        // Routes to the column-filtered formatter when a ModelColumn is given, otherwise to the
        // unfiltered checkShareDrugByScientificId. A null column therefore means every block is
        // eligible.
        if (modelColumn != null) {
            return checkShareSelectColumnDrugByScientificId(context, modelAllDrug, isShowPrice, modelColumn);
        } else {
            return checkShareDrugByScientificId(context, modelAllDrug, isShowPrice);
        }
    }

    public static String checkSelectColumnDrugByProxyId(Context context, ModelAllDrug modelAllDrug, boolean isShowPrice,
                                                        ModelColumn modelColumn) {
        // Same routing as the scientific variant, for entries grouped by proxy. A null column
        // gives the unfiltered checkShareDrugByProxyId output.
        if (modelColumn != null) {
            return checkShareSelectColumnDrugByProxyId(context, modelAllDrug, isShowPrice, modelColumn);
        } else {
            return checkShareDrugByProxyId(context, modelAllDrug, isShowPrice);
        }
    }

    public static String checkSelectColumnDrugByCompanyId(Context context, ModelAllDrug modelAllDrug,
                                                          boolean isShowPrice, ModelColumn modelColumn) {
        // Same routing as the scientific variant, for entries grouped by company. A null column
        // gives the unfiltered checkShareDrugByCompanyId output.
        if (modelColumn != null) {
            return checkShareSelectColumnDrugByCompanyId(context, modelAllDrug, isShowPrice, modelColumn);
        } else {
            return checkShareDrugByCompanyId(context, modelAllDrug, isShowPrice);
        }
    }


    /**
     * Column-filtered form of checkShareDrugByScientificId. Each block needs its ModelColumn flag
     * as well as a value that passes checkBooStr, and the price-related blocks also need
     * isShowPrice. modelColumn is dereferenced without a null check; the public router above only
     * calls this with a non-null column.
     */
    private static String checkShareSelectColumnDrugByScientificId(Context context, ModelAllDrug modelAllDrug,
                                                                   boolean isShowPrice, ModelColumn modelColumn) {
        if (context != null && modelAllDrug != null) {
            StringBuilder stringBuilder = new StringBuilder("\n");
            stringBuilder.append(context.getString(R.string.lin_end)).append("\n");
            stringBuilder.append(context.getString(R.string.lin_end)).append("\n");

            // The combined name block needs both name flags and both names. Example: isDrugNameEn
            // true, isDrugNameAr false, both names present. The combined test fails, and only the
            // English branch fires, writing a blank line, the English name and one separator.
            if (modelColumn.isDrugNameEn() && modelColumn.isDrugNameAr()
                    && CheckAllApp.checkBooStr(modelAllDrug.getDrugNameEn()) && CheckAllApp.checkBooStr(modelAllDrug.getDrugNameAr())) {
                stringBuilder.append("\n");
                stringBuilder.append(modelAllDrug.getDrugNameEn()).append("\n");
                stringBuilder.append(modelAllDrug.getDrugNameAr()).append("\n");
                stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
            } else {

                if (modelColumn.isDrugNameEn()) {
                    if (CheckAllApp.checkBooStr(modelAllDrug.getDrugNameEn())) {
                        stringBuilder.append("\n");
                        stringBuilder.append(modelAllDrug.getDrugNameEn()).append("\n");
                        stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
                    }
                }

                if (modelColumn.isDrugNameAr()) {
                    if (CheckAllApp.checkBooStr(modelAllDrug.getDrugNameAr())) {
                        stringBuilder.append("\n");
                        stringBuilder.append(modelAllDrug.getDrugNameAr()).append("\n");
                        stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
                    }
                }
            }

            // A price line needs three things at once: isShowPrice, the isPrice flag, and a
            // formatted price that passes checkBooStr. Clearing any one of them drops the line.
            if (isShowPrice) {
                if (modelColumn.isPrice()) {
                    if (CheckAllApp.checkBooStr(CheckPrice.setPriceRiyal(context, modelAllDrug.getPrice(), modelAllDrug.getSpare2()))) {
                        stringBuilder.append(context.getString(R.string.price_note)).append(" ")
                                .append(CheckPrice.setPriceRiyal(context, modelAllDrug.getPrice(), modelAllDrug.getSpare2()));
                        stringBuilder.append("\n");
                        stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
                    }
                }
            }

            if (isShowPrice) {
                // The cash bonus likewise needs isShowPrice, isCashBonus and a passing value. The
                // deferred bonus block below uses isYupBonus in the same way.
                if (modelColumn.isCashBonus()) {
                    if (CheckAllApp.checkBooStr(modelAllDrug.getCashBonus())) {
                        stringBuilder.append(context.getString(R.string.cash_bonus_note)).append(" ").append(modelAllDrug.getCashBonus());
                        stringBuilder.append("\n");
                        stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
                    }
                }
            }

            if (isShowPrice) {
                if (modelColumn.isYupBonus()) {
                    if (CheckAllApp.checkBooStr(modelAllDrug.getYupBonus())) {
                        stringBuilder.append(context.getString(R.string.deferred_bonus_note)).append(" ").append(modelAllDrug.getYupBonus());
                        stringBuilder.append("\n");
                        stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
                    }
                }
            }
            // Unit and pack ignore isShowPrice and depend only on their own flag and value.
            if (modelColumn.isUnit()) {
                if (CheckAllApp.checkBooStr(modelAllDrug.getUnit())) {
                    stringBuilder.append(context.getString(R.string.unit_note)).append(" ").append(modelAllDrug.getUnit());
                    stringBuilder.append("\n");
                    stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
                }
            }
            if (modelColumn.isPack()) {
                if (CheckAllApp.checkBooStr(modelAllDrug.getPack())) {
                    stringBuilder.append(context.getString(R.string.pack_note)).append(" ").append(modelAllDrug.getPack());
                    stringBuilder.append("\n");
                    stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
                }
            }

            // The proxy and company sections are each included only when their flag is set. Even
            // then they add nothing when the helper's id check fails. No scientific flag is read
            // here because this variant never writes the scientific section.
            if (modelColumn.isProxy()) {
                stringBuilder.append(checkShareProxy(context, new ModelProxy(modelAllDrug.getProxyId(), modelAllDrug.getProxyNameAr(), modelAllDrug.getProxyNameEn())));
            }
            if (modelColumn.isCompany()) {
                stringBuilder.append(checkShareCompany(context, new ModelCompany(modelAllDrug.getCompanyId(), modelAllDrug.getCompanyNameEn(), modelAllDrug.getCompanyNameAr(), modelAllDrug.getCountryEn(), modelAllDrug.getCountryAr())));
            }

            return stringBuilder.toString();
        } else {
            return "";
        }
    }

    /**
     * Column-filtered form of checkShareDrugByProxyId, with the same flag, value and isShowPrice
     * rules as the scientific variant. Its related sections are scientific and company, each
     * behind its own flag. modelColumn must be non-null, which the public router ensures.
     */
    private static String checkShareSelectColumnDrugByProxyId(Context context, ModelAllDrug modelAllDrug,
                                                              boolean isShowPrice, ModelColumn modelColumn) {
        if (context != null && modelAllDrug != null) {
            StringBuilder stringBuilder = new StringBuilder("\n");
            stringBuilder.append(context.getString(R.string.lin_end)).append("\n");
            stringBuilder.append(context.getString(R.string.lin_end)).append("\n");

            // The name rules match the other select variants. With both name flags cleared, no
            // name lines are written even when the drug has names.
            if (modelColumn.isDrugNameEn() && modelColumn.isDrugNameAr()
                    && CheckAllApp.checkBooStr(modelAllDrug.getDrugNameEn()) && CheckAllApp.checkBooStr(modelAllDrug.getDrugNameAr())) {
                stringBuilder.append("\n");
                stringBuilder.append(modelAllDrug.getDrugNameEn()).append("\n");
                stringBuilder.append(modelAllDrug.getDrugNameAr()).append("\n");
                stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
            } else {
                if (modelColumn.isDrugNameEn()) {
                    if (CheckAllApp.checkBooStr(modelAllDrug.getDrugNameEn())) {
                        stringBuilder.append("\n");
                        stringBuilder.append(modelAllDrug.getDrugNameEn()).append("\n");
                        stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
                    }
                }
                if (modelColumn.isDrugNameAr()) {
                    if (CheckAllApp.checkBooStr(modelAllDrug.getDrugNameAr())) {
                        stringBuilder.append("\n");
                        stringBuilder.append(modelAllDrug.getDrugNameAr()).append("\n");
                        stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
                    }
                }
            }

            // The price, cash bonus and deferred bonus each need isShowPrice, their own column
            // flag, and a value that passes checkBooStr.
            if (isShowPrice) {
                if (modelColumn.isPrice()) {
                    if (CheckAllApp.checkBooStr(CheckPrice.setPriceRiyal(context, modelAllDrug.getPrice(), modelAllDrug.getSpare2()))) {
                        stringBuilder.append(context.getString(R.string.price_note)).append(" ")
                                .append(CheckPrice.setPriceRiyal(context, modelAllDrug.getPrice(), modelAllDrug.getSpare2()));
                        stringBuilder.append("\n");
                        stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
                    }
                }
            }

            if (isShowPrice) {
                if (modelColumn.isCashBonus()) {
                    if (CheckAllApp.checkBooStr(modelAllDrug.getCashBonus())) {
                        stringBuilder.append(context.getString(R.string.cash_bonus_note)).append(" ").append(modelAllDrug.getCashBonus());
                        stringBuilder.append("\n");
                        stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
                    }
                }
            }

            if (isShowPrice) {
                if (modelColumn.isYupBonus()) {
                    if (CheckAllApp.checkBooStr(modelAllDrug.getYupBonus())) {
                        stringBuilder.append(context.getString(R.string.deferred_bonus_note)).append(" ")
                                .append(modelAllDrug.getYupBonus());
                        stringBuilder.append("\n");
                        stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
                    }
                }
            }
            // Unit and pack depend only on their flags and values, never on isShowPrice.
            if (modelColumn.isUnit()) {
                if (CheckAllApp.checkBooStr(modelAllDrug.getUnit())) {
                    stringBuilder.append(context.getString(R.string.unit_note)).append(" ")
                            .append(modelAllDrug.getUnit());
                    stringBuilder.append("\n");
                    stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
                }
            }
            if (modelColumn.isPack()) {
                if (CheckAllApp.checkBooStr(modelAllDrug.getPack())) {
                    stringBuilder.append(context.getString(R.string.pack_note)).append(" ")
                            .append(modelAllDrug.getPack());
                    stringBuilder.append("\n");
                    stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
                }
            }

            // isScientific controls the whole scientific section, including the Arabic indications
            // that checkShareScientific writes after the names.
            if (modelColumn.isScientific()) {
                stringBuilder.append(checkShareScientific(context, new ModelScientific(modelAllDrug.getScientificId(),
                        modelAllDrug.getScientificNameEn(), modelAllDrug.getScientificNameAr(), modelAllDrug.getIndicationsAr())));
            }

            // isCompany controls the company section. Its country lines still need both country
            // names to pass inside checkShareCompany.
            if (modelColumn.isCompany()) {
                stringBuilder.append(checkShareCompany(context, new ModelCompany(modelAllDrug.getCompanyId(), modelAllDrug.getCompanyNameEn(), modelAllDrug.getCompanyNameAr(), modelAllDrug.getCountryEn(), modelAllDrug.getCountryAr())));
            }

            return stringBuilder.toString();
        } else {
            return "";
        }
    }

    /**
     * Column-filtered form of checkShareDrugByCompanyId, with the same flag, value and isShowPrice
     * rules as the other select variants. Its related sections are proxy and scientific, each
     * behind its own flag. modelColumn must be non-null, which the public router ensures.
     */
    private static String checkShareSelectColumnDrugByCompanyId(Context context, ModelAllDrug modelAllDrug,
                                                                boolean isShowPrice, ModelColumn modelColumn) {
        if (context != null && modelAllDrug != null) {
            StringBuilder stringBuilder = new StringBuilder("\n");
            stringBuilder.append(context.getString(R.string.lin_end)).append("\n");
            stringBuilder.append(context.getString(R.string.lin_end)).append("\n");

            // The combined name block needs both flags and both names. Otherwise each enabled name
            // that passes checkBooStr is written on its own, after a blank line.
            if (modelColumn.isDrugNameEn() && modelColumn.isDrugNameAr()
                    && CheckAllApp.checkBooStr(modelAllDrug.getDrugNameEn()) && CheckAllApp.checkBooStr(modelAllDrug.getDrugNameAr())) {
                stringBuilder.append("\n");
                stringBuilder.append(modelAllDrug.getDrugNameEn()).append("\n");
                stringBuilder.append(modelAllDrug.getDrugNameAr()).append("\n");
                stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
            } else {
                if (modelColumn.isDrugNameEn()) {
                    if (CheckAllApp.checkBooStr(modelAllDrug.getDrugNameEn())) {
                        stringBuilder.append("\n");
                        stringBuilder.append(modelAllDrug.getDrugNameEn()).append("\n");
                        stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
                    }
                }

                if (modelColumn.isDrugNameAr()) {
                    if (CheckAllApp.checkBooStr(modelAllDrug.getDrugNameAr())) {
                        stringBuilder.append("\n");
                        stringBuilder.append(modelAllDrug.getDrugNameAr()).append("\n");
                        stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
                    }
                }
            }

            // With isShowPrice false, this block and both bonus blocks are skipped whatever the
            // isPrice, isCashBonus and isYupBonus flags say.
            if (isShowPrice) {
                if (modelColumn.isPrice()) {
                    if (CheckAllApp.checkBooStr(CheckPrice.setPriceRiyal(context, modelAllDrug.getPrice(), modelAllDrug.getSpare2()))) {
                        stringBuilder.append(context.getString(R.string.price_note)).append(" ")
                                .append(CheckPrice.setPriceRiyal(context, modelAllDrug.getPrice(), modelAllDrug.getSpare2()));
                        stringBuilder.append("\n");
                        stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
                    }
                }
            }
            if (isShowPrice) {
                if (modelColumn.isCashBonus()) {
                    if (CheckAllApp.checkBooStr(modelAllDrug.getCashBonus())) {
                        stringBuilder.append(context.getString(R.string.cash_bonus_note)).append(" ").append(modelAllDrug.getCashBonus());
                        stringBuilder.append("\n");
                        stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
                    }
                }
            }
            if (isShowPrice) {
                if (modelColumn.isYupBonus()) {
                    if (CheckAllApp.checkBooStr(modelAllDrug.getYupBonus())) {
                        stringBuilder.append(context.getString(R.string.deferred_bonus_note)).append(" ")
                                .append(modelAllDrug.getYupBonus());
                        stringBuilder.append("\n");
                        stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
                    }
                }
            }
            if (modelColumn.isUnit()) {
                if (CheckAllApp.checkBooStr(modelAllDrug.getUnit())) {
                    stringBuilder.append(context.getString(R.string.unit_note)).append(" ").append(modelAllDrug.getUnit());
                    stringBuilder.append("\n");
                    stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
                }
            }
            if (modelColumn.isPack()) {
                if (CheckAllApp.checkBooStr(modelAllDrug.getPack())) {
                    stringBuilder.append(context.getString(R.string.pack_note)).append(" ").append(modelAllDrug.getPack());
                    stringBuilder.append("\n");
                    stringBuilder.append(context.getString(R.string.lin_share)).append("\n");
                }
            }
            // Proxy then scientific, each behind its flag. With both flags cleared, the entry ends
            // after the pack block.
            if (modelColumn.isProxy()) {
                stringBuilder.append(checkShareProxy(context, new ModelProxy(modelAllDrug.getProxyId(), modelAllDrug.getProxyNameAr(), modelAllDrug.getProxyNameEn())));
            }
            if (modelColumn.isScientific()) {
                stringBuilder.append(checkShareScientific(context, new ModelScientific(modelAllDrug.getScientificId(), modelAllDrug.getScientificNameEn(), modelAllDrug.getScientificNameAr(), modelAllDrug.getIndicationsAr())));
            }

            // When every flag is cleared, the result is the leading newline and the two lin_end
            // lines. Those are written unconditionally, so a non-null context and model never give
            // an empty string here.
            return stringBuilder.toString();
        } else {
            return "";
        }
    }

}
