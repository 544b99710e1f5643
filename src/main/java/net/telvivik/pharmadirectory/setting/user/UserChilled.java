/*
 * Screen with a sign-out card; pressing it deletes the stored user data only when
 * CheckActivityUser reports a free user, and then finishes the activity. Back handling is
 * delegated to CheckHandleBackPressed with the value 1.
 */
package net.telvivik.pharmadirectory.setting.user;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckActivityUser;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;
import net.telvivik.pharmadirectory.setting.data_user.SetSQLiteUser;

public class UserChilled extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_chilled);

        CardView cardViewSignOut = findViewById(R.id.cardViewSignOutLoginId);
        new CheckHandleBackPressed(this, 1).appBackPressed();
        cardViewSignOut.setOnClickListener(v -> outLogin());
    }

    private void outLogin()
    {
        // For any other user nothing is deleted before finish.
        if(new CheckActivityUser(this).checkFreeUser())
        {
            SetSQLiteUser.deleteTableSQLiteAndSharedUser(this);
        }

        finish();
    }
}
