/*
 * Decides which kind of locally stored SQLite data to send next for the current user, or clears
 * local data when the user is not active. setCheckAllSQLiteUser reads the user's roles and ids
 * through CheckUserContext and hands them to setCheckRowDataSQLiteByUserId. That method tests each
 * data kind in a fixed order and starts the sender for the first one that has rows. An exception
 * in either method is printed and otherwise ignored.
 */
package net.telvivik.pharmadirectory.connection_wait;

import android.content.Context;

import net.telvivik.pharmadirectory.check.CheckUserContext;
import net.telvivik.pharmadirectory.check.check_file.SetDeleteFileUploadSQLitePart;
import net.telvivik.pharmadirectory.check.check_file.SetFileUploadSQLitePart;
import net.telvivik.pharmadirectory.contribute_user.CheckRowSQLiteContributeAdminOver;
import net.telvivik.pharmadirectory.contribute_user.CheckRowSQLiteContributeUser;
import net.telvivik.pharmadirectory.data_drug.CheckSQLiteSend;
import net.telvivik.pharmadirectory.paid_services.RequestPaidServices;
import net.telvivik.pharmadirectory.price_drug.SetSQLitePriceDrug;
import net.telvivik.pharmadirectory.setting.company.pack_proxy.CheckSQLiteProxy;
import net.telvivik.pharmadirectory.setting.data_user.ModelCheckUser;

public class CheckAllSQLiteWaitMain {
	
	/**
	 * set Check All SQLite User
	 *
	 * @param context       context application
	 * @param objCheckUser objCheckUser => ModelCheckUser
	 */
	public static void setCheckAllSQLiteUser(Context context, ModelCheckUser objCheckUser) {
		if (context != null && objCheckUser != null) {
			try {
				// An inactive user gets no sending at all. Instead the paid-service roles are
				// rechecked, the admin drug, last-price, proxy and both contribute tables are
				// cleared, and the uploaded-file part cleanup is started.
				if (CheckUserContext.checkUserActive(objCheckUser)) {
					// userActive is passed as the same check that led into this branch, so it is
					// always true for this call.
					setCheckRowDataSQLiteByUserId(context, CheckUserContext.roleAdminOver(objCheckUser), CheckUserContext.roleProxyAdminOver(objCheckUser),
							CheckUserContext.checkUserActive(objCheckUser), CheckUserContext.userId(objCheckUser), CheckUserContext.proxyUserId(objCheckUser));
				} else {
					RequestPaidServices.setCheckDataRolePaidServices(context);
					CheckSQLiteSend.deleteAllDataSqliteByAdmin(context);
					SetSQLitePriceDrug.checkRowDeleteTablePriceLastDrug(context);
					CheckSQLiteProxy.deleteAllDataSQLiteByProxy(context);
					CheckRowSQLiteContributeAdminOver.deleteAllDataSQLiteByContributeAdmin(context);
					CheckRowSQLiteContributeUser.deleteAllDataSQLiteByContributeUser(context);
					new SetDeleteFileUploadSQLitePart(context).startCheckFileUploadSQLitePart();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * set Check RowData SQLite By UserId
	 *
	 * @param context               context application
	 * @param roleAdminOver         boolean role Admin Over!
	 * @param roleProxyAdminOver    boolean role ProxyAdminOver!
	 * @param userActive            boolean userActive!
	 * @param userId                userId
	 * @param proxyUserId           proxyUserId
	 */
	private static void setCheckRowDataSQLiteByUserId(Context context, boolean roleAdminOver, boolean roleProxyAdminOver,
	                                                 boolean userActive, int userId, int proxyUserId) {
		if (context != null) {
			try {
				// Only one branch runs per call, so the order sets priority: admin drug rows come
				// before prices, then proxy, admin contributions, user contributions and finally
				// fulfilled file uploads. With nothing pending, the paid-service roles are
				// rechecked instead.
				if (CheckSQLiteSend.checkRowDataDrugAdminUserId(context, roleAdminOver, userId)) {
					SendSQLiteDrugAdminMain.setCheckSQLiteDrugAdmin(context, userId);
				} else if (SetSQLitePriceDrug.setRowDrugPriceAdminOrProxyUserId(context, roleAdminOver,
						roleProxyAdminOver, userId, proxyUserId) > 0) {
					// The price row count is queried again here and handed to the sender as its
					// count.
					SendSQLitePriceAllMain.setCheckSQLiteDrugPrice(context, userId, proxyUserId,
							SetSQLitePriceDrug.setRowDrugPriceAdminOrProxyUserId(context, roleAdminOver, roleProxyAdminOver, userId, proxyUserId));
				} else if (CheckSQLiteProxy.checkRowDrugPriceAdminOrProxyUserId(context, roleProxyAdminOver, userId, proxyUserId)) {
					SendSQLiteDrugProxyMain.setCheckSQLiteDrugProxy(context, userId);
				} else if (CheckRowSQLiteContributeAdminOver.checkSQLiteDataContAdminOver(context, roleAdminOver, userId)) {
					SendSQLiteContributeAdminMain.setCheckSQLiteContributeAdmin(context, userId);
				} else if (CheckRowSQLiteContributeUser.checkSQLiteDataContUser(context, userActive, userId)) {
					SendSQLiteContributeUserMain.setCheckSQLiteContributeUser(context, userId);
				} else if (SetFileUploadSQLitePart.setRowStatusFulfilled(context) > 0) {
					new SetDeleteFileUploadSQLitePart(context).startCheckFileUploadSQLitePart();
				} else {
					RequestPaidServices.setCheckDataRolePaidServices(context);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
}
