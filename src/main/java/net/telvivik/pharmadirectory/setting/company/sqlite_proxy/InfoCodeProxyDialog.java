/*
 * Shows a dialog from a fixed layout whose only wired control, an image button, closes it.
 */
package net.telvivik.pharmadirectory.setting.company.sqlite_proxy;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatDialog;

import net.telvivik.pharmadirectory.R;

public class InfoCodeProxyDialog extends AppCompatDialog {
    final ImageButton infoImageButton;

    public InfoCodeProxyDialog(Context context) {
        super(context);
        setContentView(R.layout.info_code_proxy_dialog);
        // The layout must contain this id; otherwise findViewById returns null and the next line
        // throws.
        infoImageButton = findViewById(R.id.imageButInfoCodeIconByProxyId);
        infoImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }
}
