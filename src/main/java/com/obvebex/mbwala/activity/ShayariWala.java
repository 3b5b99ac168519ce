/*
 * Loads the shayari string-array resource into a RecyclerView, one row per array entry, with rows
 * drawn by ShayariListAdapter.
 */
package com.obvebex.mbwala.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvebex.mbwala.R;

import app.redeem.ShayariListAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The list of shayari; a tap opens one in FullShayariView.
 */
public class ShayariWala extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shayari_wala);
        RecyclerView list = findViewById(R.id.list);
        // Without a layout manager, the RecyclerView lays out no rows.
        list.setLayoutManager(new LinearLayoutManager(this));
        // The resource array is copied into a growable ArrayList, because Arrays.asList alone
        // gives a fixed-size list. The adapter also receives this activity.
        list.setAdapter(new ShayariListAdapter(new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.shayari))), this));
    }
}
