package com.obvebex.mbwala.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.obvebex.mbwala.R;

import helper.ScreenHelper;

import user.UserInfo;

import java.util.Objects;

public class MainActivity extends AppCompatActivity {
    public CardView textToEmojiCard, helpCard, textRepeaterCard, joinTelegramCard, loveShayariCard;
    public MainActivity activity = this;
    public String dialogState = "doneornotdone";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        helpCard = findViewById(R.id.helpme);
        CardView mbGameCard = findViewById(R.id.mbgame);
        mbGameCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, DemoMbActivity.class);
                startActivity(intent);
            }
        });
        helpCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent howtowork = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.howtowork)));
                startActivity(howtowork);
            }
        });
        CardView privacyCard = findViewById(R.id.privacy);
        privacyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent privacy = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.Policy)));
                startActivity(privacy);
            }
        });
        textToEmojiCard = findViewById(R.id.texttoemoji);
        textRepeaterCard = findViewById(R.id.textrepeater);
        joinTelegramCard = findViewById(R.id.jointelegram);
        loveShayariCard = findViewById(R.id.loveshayari);

        textToEmojiCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, TextToEmoji.class);
                startActivity(intent);
            }
        });

        textRepeaterCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, TextRepeater.class);
                startActivity(intent);
            }
        });
        loveShayariCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, ShayariWala.class);
                startActivity(intent);
            }
        });
        joinTelegramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent telegram = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.telegram_link)));
                startActivity(telegram);
            }
        });
        ScreenHelper.initAds(activity);
        UserInfo.initialize(activity);

        SharedPreferences dialogData = getSharedPreferences("dialogdata", MODE_PRIVATE);
        SharedPreferences.Editor doneornot = dialogData.edit();
        doneornot.putString("doneornotdone", "notdone");
        dialogState = dialogData.getString("doneornotdone", "notdone");
        Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setContentView(R.layout.alertbox);
        CardView dialogTelegramCard = dialog.findViewById(R.id.jointelegrsm);
        dialog.setCancelable(false);
        if (dialogState.equals("notdone")) {
            dialog.show();

        }
        dialogTelegramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SharedPreferences dialogData = getSharedPreferences("dialogdata", MODE_PRIVATE);
                SharedPreferences.Editor doneornot = dialogData.edit();
                doneornot.putString("doneornotdone", "done");
                doneornot.commit();
                Intent telegram = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.telegram_link)));
                startActivity(telegram);
                dialog.cancel();
            }
        });


    }

}
