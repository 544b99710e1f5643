/*
 * Shows a dialog from the info_code_icon_dialog layout; its image button closes it when tapped.
 */
package net.telvivik.pharmadirectory.contribute_user;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatDialog;

import net.telvivik.pharmadirectory.R;

public class InfoCodeIconDialog extends AppCompatDialog {

    final ImageButton infoImageButton;

    public InfoCodeIconDialog(Context context) {
        super(context);
        setContentView(R.layout.info_code_icon_dialog);
        // The lookup must follow setContentView, since the button exists only after the layout is
        // inflated.
        infoImageButton = findViewById(R.id.imageButInfoCodeIconId);

        infoImageButton.setOnClickListener(v -> dismiss());
    }
}
