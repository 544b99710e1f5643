package net.telvivik.pharmadirectory.sqlite_wait;

import android.content.Context;

import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.contribute_user.CheckContributeAdminSendData;
import net.telvivik.pharmadirectory.contribute_user.CheckContributeSendData;
import net.telvivik.pharmadirectory.contribute_user.CheckRowSQLiteDataContAdminOver;
import net.telvivik.pharmadirectory.contribute_user.CheckRowSQLiteDataContUser;
import net.telvivik.pharmadirectory.data_drug.CheckAndSendData;
import net.telvivik.pharmadirectory.data_drug.CheckRowSQLiteDataAdminOver;
import net.telvivik.pharmadirectory.setting.company.sqlite_proxy.CheckRowSQLiteDataProxy;
import net.telvivik.pharmadirectory.setting.company.sqlite_proxy.SendDataProxy;

/**
 * Entry point for the local wait queues. It holds no state, and all work goes through the static
 * method.
 */
public class CheckAllSQLiteWait {

    /**
     * Runs at most one send per call. The checks form an else-if chain, so a later queue is
     * reached only when every earlier check returns false.
     */
    public static void startCheckAllSQLiteWait(Context ctx) {

        // Needs both a non-empty user and a positive id. A user with id 0 or below goes to
        // setDeleteNotAllSqlite, the same as an empty user.
        if (new CheckUser(ctx).checkEmptyUser() && new CheckUser(ctx).userId() > 0){

            // ** Lorsque le user est un Admin Or User //

            // ** On vérifie d'abord s'il y a des data dans la SQLite Wait Data Drug Admin Or User**//
            if (CheckRowSQLiteDataAdminOver.checkSQLiteDataAdminOver(ctx, new CheckUser(ctx).roleAdminOver(), new CheckUser(ctx).userId())){
                // Drug data has top priority. While this check returns true, the proxy and
                // contribute queues are not sent.
                CheckAndSendData.getCheckDataAll(ctx, new CheckVersionApp(ctx).setSitUrl());


                // **** On vérifie s'il y a des data dans la SQLite Wait Proxy******//
            } else if (CheckRowSQLiteDataProxy.checkSQLiteDataRoleProxyUserId(ctx, new CheckUser(ctx).roleProxyAdminOver(), new CheckUser(ctx).userId(), new CheckUser(ctx).proxyUserId())){
                SendDataProxy.getCheckDataProxy(ctx, new CheckVersionApp(ctx).setSitUrl());


                // **** On vérifie s'il y a des data dans la SQLite Wait Data Contribute User or Admin Or Over ******//
            } else if (CheckRowSQLiteDataContAdminOver.checkSQLiteDataContAdminOver(ctx, new CheckUser(ctx).roleAdminOver(), new CheckUser(ctx).userId())){
                CheckContributeAdminSendData.getCheckConAdmin(ctx, new CheckVersionApp(ctx).setSitUrl());

                // ***** On vérifie s'il y a des data dans la SQLite Wait ******//
            } else if (CheckRowSQLiteDataContUser.checkSQLiteDataContUser(ctx, new CheckUser(ctx).checkEmptyUser(), new CheckUser(ctx).userId())){
                // checkEmptyUser() is always true here, since the outer condition already required
                // it.
                CheckContributeSendData.getCheckConUser(ctx, new CheckVersionApp(ctx).setSitUrl());
            }

        } else {
            // ** Lorsque le user est vide **//
            setDeleteNotAllSqlite(ctx);
        }


    }

    // ******************* delete all sqlite wait database si user empty ***************************//
    private static void setDeleteNotAllSqlite(Context ctx){
        // ** on supprime s'il y a des data non reseau dans la SQLite Wait Drug Admin Or User **//
        CheckRowSQLiteDataAdminOver.checkSQLiteDataAdminOver(ctx, false, 0);

        // **** SQLite Wait Proxy******//
        CheckRowSQLiteDataProxy.checkSQLiteDataRoleProxyUserId(ctx, false, 0, 0);

        // **** SQLite Wait Data Contribute User or Admin Or Over ******//
        CheckRowSQLiteDataContAdminOver.checkSQLiteDataContAdminOver(ctx, false, 0);

        // ***** SQLite Wait Data Contribute User ******//
        CheckRowSQLiteDataContUser.checkSQLiteDataContUser(ctx, false, 0);

    }

}
