/*
 * Shows a note about sending a new proxy list by email, with a seek bar that resizes that note and
 * a text that opens an email app through CheckActionIntent when tapped. Back handling is set up by
 * CheckHandleBackPressed. The size rule maps progress 0 to 20 onto sizes 20 to 60.
 */
package net.telvivik.pharmadirectory;

import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

public class ActivityProxyManager extends AppCompatActivity {

    private final int MIN = 20;
    private final int PLUS = 2;
    private TextView textSandProxy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proxy_manager);

//.................................................................projectObject
        TextView textAddProxy = findViewById(R.id.sendAddNewListProxyEmailId);
        textSandProxy = findViewById(R.id.noteSendEmailId);
        SeekBar seekSandProxy = findViewById(R.id.seekSendEmailId);
//..............................................................Pressed
        new CheckHandleBackPressed(this, 1).appBackPressed();
        // Reuses MIN as the slider's maximum, so 20 steps are available.
        seekSandProxy.setMax(MIN);
//.............................................................changeSeek
        seekSandProxy.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // For example, progress 10 gives 20 + 10*2 = 40 sp. Only the note text changes,
                // not the tappable email text.
                textSandProxy.setTextSize(MIN + (progress * PLUS));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
//................................................................ClickListener
        textAddProxy.setOnClickListener(view -> CheckActionIntent.setToEmailApp(this));

    }
}
