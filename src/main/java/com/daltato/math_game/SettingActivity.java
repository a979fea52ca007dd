/*
 * Shows the settings screen. The sound icon follows the stored "sound" preference, the speed-level
 * text is filled in, and each row gets its listener. It then asks the consent information to
 * update, passing SettingsCallback and ErrorLogListener. The banner is added at once when
 * consentInformation.a() is already true. The adView check in loadBannerAd makes any repeat call
 * do nothing.
 */
package com.daltato.math_game;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ads.AdContainer;
import app.adtypes.AdDimensions;
import app.listeners.ErrorLogListener;
import app.listeners.HomeClickListener;
import app.listeners.MainMenuClickListener;
import app.listeners.MenuActionListener;
import app.listeners.ModeClickListener;
import app.listeners.OperationMenuListener;
import app.listeners.PrefsStore;
import app.listeners.RateClickListener;
import app.listeners.SettingsCallback;
import app.listeners.SoundToggleListener;
import app.listeners.SpeedLevelDialog;

import base.BaseGameActivity;

/**
 * Sound, speed level, share, rate, more apps and pro version, with a banner once consent allows ads.
 */
public class SettingActivity extends BaseGameActivity {

    public static final String BANNER_AD_UNIT_ID = "settings-banner";

    public final String tag = "SettingActivity";
    public String soundSetting;
    public i5.e_2 consentInformation;
    public AdContainer adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        PrefsStore prefs = PrefsStore.getInstance(getApplicationContext());
        soundSetting = prefs.getString("sound");
        ImageView soundIcon = findViewById(R.id.sound_icon);
        // Any stored value other than "yes" shows the sound-off icon.
        soundIcon.setImageResource(soundSetting.equals("yes") ? R.drawable.ic_sound : R.drawable.ic_sound_off);
        new SpeedLevelDialog(this).updateLevelText();

        findViewById(R.id.back).setOnClickListener(new MenuActionListener(this, 4));
        findViewById(R.id.sound_layout).setOnClickListener(new SoundToggleListener(this, prefs, soundIcon));
        findViewById(R.id.speed_layout).setOnClickListener(new HomeClickListener(this, 5));
        findViewById(R.id.share).setOnClickListener(new MainMenuClickListener(this, 5));
        findViewById(R.id.rate).setOnClickListener(new OperationMenuListener(this, 4));
        findViewById(R.id.more_apps).setOnClickListener(new ModeClickListener(this, 5));
        findViewById(R.id.pro).setOnClickListener(new RateClickListener(this, 5));

        consentInformation = i5.g_2.b(this);
        consentInformation.b(this, new SettingsCallback(this), new ErrorLogListener(this));
        // a() is read right after the update request is sent, and a true result adds the banner
        // immediately.
        if (consentInformation.a()) {
            loadBannerAd();
        }
    }

    /** Adds the banner under the settings, once. */
    public void loadBannerAd() {
        // A non-null adView means the banner was already added, so a second call returns before
        // creating another container.
        if (adView != null) {
            return;
        }
        adView = new AdContainer(this);
        // Size and unit id are set before the view is attached to R.id.ad_container.
        adView.setAdSize(AdDimensions.BANNER);
        adView.setAdUnitId(BANNER_AD_UNIT_ID);
        ((ViewGroup) findViewById(R.id.ad_container)).addView(adView);
    }
}
