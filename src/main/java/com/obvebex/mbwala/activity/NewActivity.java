package com.obvebex.mbwala.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obvebex.mbwala.R;

import java.util.Objects;

public class NewActivity extends AppCompatActivity {

    public LinearLayout firstCard, secondCard, thirdCard, fourthCard, fifthCard, sixthCard, seventhCard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new);

        firstCard = findViewById(R.id.card1);
        secondCard = findViewById(R.id.card2);
        thirdCard = findViewById(R.id.card3);
        fourthCard = findViewById(R.id.card4);
        fifthCard = findViewById(R.id.card5);
        sixthCard = findViewById(R.id.card6);
        seventhCard = findViewById(R.id.card7);


        LinearLayout skipButton = findViewById(R.id.skipto);
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NewActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });


        final Dialog dialog1 = new Dialog(NewActivity.this);
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog1.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog1.setContentView(R.layout.alertboxforskip);
        TextView skipText = dialog1.findViewById(R.id.skiptext);
        ImageView videoBanner = dialog1.findViewById(R.id.videobanner);
        dialog1.setCancelable(true);

        firstCard.setOnClickListener(new FirstCardClickListener(dialog1));
        secondCard.setOnClickListener(new SecondCardClickListener(dialog1));
        thirdCard.setOnClickListener(new ThirdCardClickListener(dialog1));
        fourthCard.setOnClickListener(new FourthCardClickListener(dialog1));

        fifthCard.setOnClickListener(new FifthCardClickListener(dialog1));
        sixthCard.setOnClickListener(new SixthCardClickListener(dialog1));
        seventhCard.setOnClickListener(new SeventhCardClickListener(dialog1));

        skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NewActivity.this, MainActivity.class);
                startActivity(intent);
                dialog1.cancel();
            }
        });

        videoBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.howtowork)));
                startActivity(intent1);
                dialog1.cancel();
            }
        });


    }
}
