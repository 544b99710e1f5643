/*
 * Shows an informational text whose font size the user sets with a seek bar, and sets up back
 * handling through CheckHandleBackPressed. The size is only computed inside the change listener,
 * so the text keeps its layout size until the bar first moves.
 */
package net.telvivik.pharmadirectory;

import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

public class AboutDataNoteApp extends AppCompatActivity {

    private final int MIN = 20;
    private final int PLUS = 2;
    private TextView textAbut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_data_note_app);

//..........................................................ProjectObject
        textAbut = findViewById(R.id.notAbutId);
        SeekBar seekAbut = findViewById(R.id.seekNotAbutId);
//.........................................................pressed
        new CheckHandleBackPressed(this, 1).appBackPressed();
        // The bar runs from 0 to 20, so the formula below gives text sizes from 20 to 60.
        seekAbut.setMax(MIN);

//...........................................................changeSeek
        seekAbut.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The size is MIN plus two per step. For example, progress 5 gives 20 + 5*2 = 30,
                // in scaled pixels.
                textAbut.setTextSize(MIN + (progress * PLUS));
            }


            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
