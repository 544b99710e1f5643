/*
 * Shows the about text and lets a seek bar scale its font size as the bar moves.
 */
package net.telvivik.pharmadirectory;

import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class AboutApp extends AppCompatActivity {



    TextView textAbut;
    SeekBar seek;
    final int MAX=60;
    final int MIN=20;
    final int PLUS=2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_app);

        textAbut=findViewById(R.id.notAbutId);
        seek=findViewById(R.id.seekNotAbutId);
        // The bar's maximum is MIN, 20, so progress runs from 0 to 20 and the size computed below
        // runs from 20 to 60, the value of MAX.
        seek.setMax(MIN);

        seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int updat=progress;
                // Size is progress times PLUS plus MIN. For example, progress 10 gives 10*2+20 =
                // 40, in the sp unit that setTextSize(float) uses.
                textAbut.setTextSize((updat*PLUS)+MIN);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
