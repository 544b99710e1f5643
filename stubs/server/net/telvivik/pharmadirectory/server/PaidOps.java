// Backend stand-in (test sources): operations of paid services (part H) that the route
// lines name and the generic ones of StandInServer do not cover.
package net.telvivik.pharmadirectory.server;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class PaidOps {

    private PaidOps() {
    }

    static void register() {
        // The days of every paid account since its start (activation) date, as rowDay, and the end of its paid
        // year (days()), before a route that serves the accounts replies.
        StandInServer.OPS.put("paidDays", (s, r, p) -> {
            s.rows("paidUser").forEach(PaidOps::days);
            return null;
        });
        // The paid login: the row of the posted phone and security code, served only to the phone
        // (serial number) it is bound to.
        StandInServer.OPS.put("paidLogin", (s, r, p) -> {
            Map<String, Object> row = paidRow(s, p, "userPhone", "securityCode");
            if (row == null) {
                return "PHONE_CODE_SECURITY_NOT_EXISTING";
            } else if (p.getOrDefault("userSerialNumber", "").isEmpty()) {
                return "SERIAL_MAC_EMPTY";
            } else if (!p.get("userSerialNumber").equals(String.valueOf(row.get("userSerialNumber")))) {
                return "SERIAL_MAC_NOT_EXISTING";
            }
            return new JSONArray().put(new JSONObject(row));
        });
        // Moving the account to the posted phone: once with phone and security code, after that only
        // with the renewal code as well (updatePhoneAndCodeRenewal posts codeUserPrice).
        StandInServer.OPS.put("paidMove", (s, r, p) -> {
            Map<String, Object> row = paidRow(s, p, "userPhone", "securityCode");
            boolean renewal = p.containsKey("codeUserPrice");
            if (row == null) {
                return "PHONE_CODE_SECURITY_NOT_EXISTING";
            } else if (p.getOrDefault("userSerialNumber", "").isEmpty()) {
                return "SERIAL_MAC_EMPTY";
            } else if (renewal && !p.get("codeUserPrice").equals(String.valueOf(row.get("codeUserPrice")))) {
                return "PHONE_CODE_PRICE_AND_SECURITY_NOT_EXISTING";
            } else if (!renewal && row.containsKey("movedFromSerial")) {
                return "PHONE_CODE_EXISTING_BY_UPDATE";
            }
            row.put("movedFromSerial", row.get("userSerialNumber"));
            row.put("userSerialNumber", p.get("userSerialNumber"));
            row.put("userMacAddress", p.getOrDefault("userMacAddress", ""));
            return new JSONArray().put(new JSONObject(row));
        });
        // Registration: a new row waiting for payment, with server-made security and renewal codes.
        StandInServer.OPS.put("paidRegister", (s, r, p) -> {
            if (!s.find("paidUser", new String[]{"userPhone"}, p).isEmpty()) {
                return "PHONE_EXISTING";
            }
            if (p.getOrDefault("userSerialNumber", "").isEmpty()) {
                return "SERIAL_MAC_EMPTY";
            }
            Map<String, Object> row = new java.util.LinkedHashMap<>();
            row.put("userName", p.get("userName"));
            row.put("userPhone", p.get("userPhone"));
            row.put("userSerialNumber", p.get("userSerialNumber"));
            row.put("userMacAddress", p.getOrDefault("userMacAddress", ""));
            row.put("codeUserPrice", newCode());
            row.put("securityCode", Long.toString((long) (Math.random() * 1e9), 36));
            start(row);
            row.put("rolePriceUser", "userPriceWait");
            row.put("post", "");
            return new JSONArray().put(new JSONObject(s.add("paidUser", "priceId", row)));
        });
        // Activation by code (setUserPriceActive.php, posts priceId and codeUserPrice): a waiting
        // account whose code matches becomes active only against a payment record of that account
        // and code (table paidPayment, written by the team when a payment arrives) not used before.
        StandInServer.OPS.put("paidActive", (s, r, p) -> {
            Map<String, Object> row = paidRow(s, p, "priceId");
            String code = p.getOrDefault("codeUserPrice", "");
            if (code.isEmpty()) {
                return "CODE_EMPTY";
            } else if (row == null) {
                return "NOT_PRICE_USER";
            } else if (!code.equals(String.valueOf(row.get("codeUserPrice")))) {
                return "CODE_NOT_TRUE";
            } else if (!"userPriceWait".equals(row.get("rolePriceUser"))) {
                return "NOT_ROLE_USER_PRICE";
            }
            Map<String, Object> payment = null;
            for (Map<String, Object> found : s.find("paidPayment", new String[]{"priceId", "codeUserPrice"}, p)) {
                payment = String.valueOf(found.getOrDefault("usedDate", "")).isEmpty() ? found : payment;
            }
            if (payment == null) {
                return "NOT_UPDATE_ROLE";
            }
            payment.put("usedDate", StandInServer.today());
            row.put("rolePriceUser", "userPriceActive");
            start(row);
            AdsOps.grant(s, "paid", row.get("priceId"), 0);
            return new JSONArray().put(new JSONObject(row));
        });
        // Renewal request (addUserPriceNewCodeRenewal.php, posts priceId and the account's current
        // codeUserPrice): an expired account gets a new code and waits for its payment; the request
        // is kept in paidRenewal (paid, priceId, codeUserPrice, paidDate, paidTime), the rows the
        // admin's annual-renewal list (userService/showAnnualRenewalPaidServicesByAdmin.php) reads.
        StandInServer.OPS.put("paidRenewal", (s, r, p) -> {
            Map<String, Object> row = paidRow(s, p, "priceId");
            if (row == null) {
                return "NOT_PRICE_USER";
            } else if (!p.getOrDefault("codeUserPrice", "").equals(String.valueOf(row.get("codeUserPrice")))) {
                return "CODE_NOT_TRUE";
            } else if (!"userPriceExpired".equals(row.get("rolePriceUser"))) {
                return "NOT_RENEWAL";
            }
            row.put("codeUserPrice", newCode());
            row.put("rolePriceUser", "userPriceWait");
            Map<String, Object> renewal = new LinkedHashMap<>();
            renewal.put("priceId", row.get("priceId"));
            renewal.put("codeUserPrice", row.get("codeUserPrice"));
            renewal.put("paidDate", StandInServer.today());
            renewal.put("paidTime", StandInServer.now());
            s.add("paidRenewal", "paid", renewal);
            return new JSONArray().put(new JSONObject(row));
        });
        // The device serial of an account (setUpdateSerialNumberByOnBack.php,
        // setUpdateSerialNumberByShowUser.php, post priceId and userSerialNumber) is written only
        // over a placeholder the server holds (no serial was read when the account was bound) or
        // the same serial; an account bound to another phone stays there.
        StandInServer.OPS.put("paidSerial", (s, r, p) -> {
            Map<String, Object> row = paidRow(s, p, "priceId");
            String serial = p.getOrDefault("userSerialNumber", "");
            if (row == null) {
                return r.word(0, "NOT_DATA");
            } else if (serial.isEmpty()) {
                return "SERIAL_MAC_EMPTY";
            } else if (!List.of("", "unknown", "00000000000", "4Y8E7M3S1T2", serial).contains(String.valueOf(row.get("userSerialNumber")))) {
                return "SERIAL_MAC_NOT_ONLY";
            }
            row.put("userSerialNumber", serial);
            return new JSONArray().put(new JSONObject(row));
        });
    }

    /** A server-made price (renewal) code. */
    private static String newCode() {
        return String.valueOf(100000000000L + (long) (Math.random() * 899999999999L));
    }

    /** The paid-user row of the posted keys (priceId, or phone and security code), with its days, or null. */
    private static Map<String, Object> paidRow(StandInServer s, Map<String, String> p, String... keys) {
        List<Map<String, Object>> hit = s.find("paidUser", keys, p);
        return hit.isEmpty() ? null : days(hit.get(0));
    }

    /** The account starts today: its start date, and no day since (a paid year starts). */
    static void start(Map<String, Object> row) {
        startOn(row, LocalDate.now());
        row.put("rowDay", 0);
    }

    /** The account's start date. */
    private static void startOn(Map<String, Object> row, LocalDate day) {
        row.put("startYear", day.getYear());
        row.put("startMonth", day.getMonthValue());
        row.put("startDay", day.getDayOfMonth());
    }

    /**
     * The account's rowDay: the days from its start (activation) date to today; and its paid year's end. The
     * app sells one year (billing product "directory_yearly_paid"), the admin lists annual renewals
     * (showAnnualRenewalPaidServicesByAdmin) and the account screen offers its last-month panel past day 330
     * (ShowRolePaidUser.checkDayRolePriceActive), whose renewal card stands only in its expired panel: so an
     * active account ends on the first anniversary of its start date (day 365, 366 across a 29 February) and is
     * served from then on as userPriceExpired.
     * Every route that serves an account's role reads it through here (paidDays, paidRow).
     */
    private static Map<String, Object> days(Map<String, Object> row) {
        if (row.containsKey("startDaysAgo")) {
            // a seeded account (seed-hi.json) gives its start as days before the day it is first served, so its
            // paid year does not run out as the calendar moves on
            startOn(row, LocalDate.now().minusDays(StandInServer.num(row.remove("startDaysAgo"))));
        }
        LocalDate start = LocalDate.of(StandInServer.num(row.get("startYear")), StandInServer.num(row.get("startMonth")),
                StandInServer.num(row.get("startDay")));
        LocalDate today = LocalDate.now();
        row.put("rowDay", (int) ChronoUnit.DAYS.between(start, today));
        if ("userPriceActive".equals(row.get("rolePriceUser")) && !today.isBefore(start.plusYears(1))) {
            row.put("rolePriceUser", "userPriceExpired");
        }
        return row;
    }
}
