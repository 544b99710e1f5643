/*
 * Static factories that build ModelCheckViewPhone presets, each fixing which of five phone actions
 * are enabled while passing the caller's isRole, disableFalse and txtHint through unchanged. The
 * five leading booleans follow the order in the comment above the class (call, WhatsApp, WhatsApp
 * Business, copy, sharing), and the existing comments read true as shown. Every factory passes the
 * same five trailing zeros, so the presets differ only in those first five flags.
 */
package net.telvivik.pharmadirectory.check.list_phone_email;

import net.telvivik.pharmadirectory.models.ModelCheckViewPhone;

//[val-
//         disableCallPhone:Boolean, disableWhatsPhone:Boolean,
//         disableWhatsBusinessPhone:Boolean, disableCopyPhone:Boolean,
//         disableSharingPhone:Boolean].
public class SetDataModelPhone {
    /**
     * All five flags are true, so every action is on; for example setModelPhoneGeneral(true,
     * false, hint) passes true five times, then true, false, hint and five zeros.
     */
    public static ModelCheckViewPhone setModelPhoneGeneral(boolean isRole, boolean disableFalse, int txtHint) {
        return new ModelCheckViewPhone(
                true, true, true, true, true,
                isRole, disableFalse, txtHint, 0, 0, 0, 0, 0);
    }

    /*
     * ===================================================================================
     * show   >> ( only WhatsApp )
     * disable >> disableCallPhone:false
     *                -, disableWhatsPhone:true
     *                -, disableWhatsBusinessPhone:true
     *                -, disableCopyPhone:false
     *                -, disableSharingPhone:false
     * ===================================================================================
     * */
    public static ModelCheckViewPhone setModelWhatsOnly(boolean isRole, boolean disableFalse, int txtHint) {
        // The only preset with the call flag false; the two WhatsApp flags are on, and copy and
        // sharing are off.
        return new ModelCheckViewPhone(
                false, true, true, false, false,
                isRole, disableFalse, txtHint, 0, 0, 0, 0, 0);
    }

    /*
     * ===================================================================================
     * show   >> call, copy
     * disable >> disableCallPhone:true
     *                -, disableWhatsPhone:false
     *                -, disableWhatsBusinessPhone:false
     *                -, disableCopyPhone:true
     *                -, disableSharingPhone:false
     * ===================================================================================
     * */
    public static ModelCheckViewPhone setModelCallOnly(boolean isRole, boolean disableFalse, int txtHint) {
        // Passes the same five flags as setModelNotWhatsSharing (true, false, false, true, false),
        // so the two factories build equal flag sets for the same arguments.
        return new ModelCheckViewPhone(
                true, false, false, true, false,
                isRole, disableFalse, txtHint, 0, 0, 0, 0, 0);
    }

    /*
     * ===================================================================================
     * show   >> call, copy, sharing
     * disable >> disableCallPhone:true
     *                -, disableWhatsPhone:false
     *                -, disableWhatsBusinessPhone:false
     *                -, disableCopyPhone:true
     *                -, disableSharingPhone:true
     * ===================================================================================
     * */
    public static ModelCheckViewPhone setModelNotWhats(boolean isRole, boolean disableFalse, int txtHint) {
        // Differs from setModelCallOnly only in the sharing flag, which is true here, giving call,
        // copy and sharing.
        return new ModelCheckViewPhone(
                true, false, false, true, true,
                isRole, disableFalse, txtHint, 0, 0, 0, 0, 0);
    }

    /*
     * ===================================================================================
     * show   >> call, whatsApp, WhatsBusiness, copy
     * disable >> disableCallPhone:true
     *                      -, disableWhatsPhone:true
     *                      -, disableWhatsBusinessPhone:true
     *                      -, disableCopyPhone:true
     *                      -, disableSharingPhone:false
     * ===================================================================================
     * */
    public static ModelCheckViewPhone setModelNotSharing(boolean isRole, boolean disableFalse, int txtHint) {
        // Only sharing is off; setModelPhoneGeneral differs from this preset by that one flag
        // alone.
        return new ModelCheckViewPhone(
                true, true, true, true, false,
                isRole, disableFalse, txtHint, 0, 0, 0, 0, 0);
    }

    /*
     * ===================================================================================
     * show   >> call, whatsApp, WhatsBusiness
     * disable >> disableCallPhone:true
     *                      -, disableWhatsPhone:true
     *                      -, disableWhatsBusinessPhone:true
     *                      -, disableCopyPhone:false
     *                      -, disableSharingPhone:false
     * ===================================================================================
     * */
    public static ModelCheckViewPhone setModelNotCopySharing(boolean isRole, boolean disableFalse, int txtHint) {
        // Copy and sharing are off while call and both WhatsApp flags are on. In every factory the
        // WhatsApp and WhatsApp Business flags hold the same value, so no preset enables one
        // without the other.
        return new ModelCheckViewPhone(
                true, true, true, false, false,
                isRole, disableFalse, txtHint, 0, 0, 0, 0, 0);
    }

    /*
     * ===================================================================================
     * show   >> call
     * disable >> disableCallPhone:true
     *                      -, disableWhatsPhone:false
     *                      -, disableWhatsBusinessPhone:false
     *                      -, disableCopyPhone:false
     *                      -, disableSharingPhone:false
     * ===================================================================================
     * */
    public static ModelCheckViewPhone setModelNotWhatsCopySharing(boolean isRole, boolean disableFalse, int txtHint) {
        // Call is the only flag left true, which makes this the only preset with a single action
        // enabled.
        return new ModelCheckViewPhone(
                true, false, false, false, false,
                isRole, disableFalse, txtHint, 0, 0, 0, 0, 0);
    }

    /*
     * ===================================================================================
     * show   >> call,  copy
     * disable >> disableCallPhone:true
     *                      -, disableWhatsPhone:false
     *                      -, disableWhatsBusinessPhone:false
     *                      -, disableCopyPhone:true
     *                      -, disableSharingPhone:false
     * ===================================================================================
     * */
    public static ModelCheckViewPhone setModelNotWhatsSharing(boolean isRole, boolean disableFalse, int txtHint) {
        // Flags true, false, false, true, false: call and copy stay on, the same as
        // setModelCallOnly.
        return new ModelCheckViewPhone(
                true, false, false, true, false,
                isRole, disableFalse, txtHint, 0, 0, 0, 0, 0);
    }
    /*
     * ===================================================================================
     * show   >> call,  sharing
     * disable >> disableCallPhone:true
     *                      -, disableWhatsPhone:false
     *                      -, disableWhatsBusinessPhone:false
     *                      -, disableCopyPhone:false
     *                      -, disableSharingPhone:true
     * ===================================================================================
     * */

    public static ModelCheckViewPhone setModelNotWhatsCopy(boolean isRole, boolean disableFalse, int txtHint) {
        // Call and sharing are on and copy is off; this is the only preset that enables sharing
        // without copy.
        return new ModelCheckViewPhone(
                true, false, false, false, true,
                isRole, disableFalse, txtHint, 0, 0, 0, 0, 0);
    }
}
