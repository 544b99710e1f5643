/*
 * One-method callback receiving a ModelAdmin, so a lambda can implement it.
 */
package net.telvivik.pharmadirectory.setting.admin;

interface InterFaceAdmin {
    void onAdminData(ModelAdmin mAdmin);
}
