/*
 * Shows the splash screen only after the user has accepted the agreement, and afterwards sends the
 * user to the main screen or the login screen. When consent is not yet recorded, a dialog is shown
 * first. Its two link buttons open the agreement screen with category 3 or 2, and only its agree
 * button starts the splash. Once the base class reports the splash has finished, the login state
 * picks the next screen and this activity finishes. The background image, foreground image and
 * scale type are supplied to the base class through the overrides.
 */
package com.branozo.joytogether.ui.loading;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.branozo.base.BranoZoApplication;
import com.branozo.base.expand.agreement.AgreementDialog;
import com.branozo.base.expand.splash.BaseSplashActivity;
import com.branozo.joytogether.R;
import com.branozo.joytogether.data.UserRepository;
import com.branozo.joytogether.ui.lar.LoginActivity;
import com.branozo.joytogether.ui.main.MainActivity;
import com.branozo.joytogether.ui.mine.settings.agreement.AgreementAty;

public class SplashAty extends BaseSplashActivity {
    @Override
    protected void onActivityCreated() {
        // With consent already recorded, the dialog is skipped and the splash starts at once in
        // the else branch.
        if (!BranoZoApplication.getInstance().isConsentAgreement()) {
            AgreementDialog dialog = new AgreementDialog();
            // The agreement screen reads its arguments as a nested Bundle stored under the
            // fragment-argument extra, so the category type goes inside that Bundle and not
            // directly on the Intent.
            dialog.setPolicyClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putInt("BUNDLE_KEY_CATE_TYPE", 3);
                Intent intent = new Intent(this, AgreementAty.class);
                intent.putExtra("qmui_intent_fragment_arg", bundle);
                startActivity(intent);
            }).setAgreementClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putInt("BUNDLE_KEY_CATE_TYPE", 2);
                Intent intent = new Intent(this, AgreementAty.class);
                intent.putExtra("qmui_intent_fragment_arg", bundle);
                startActivity(intent);
            }).setAgreeClickListener(view -> {
                // Neither link handler calls startSplash, so from the dialog only agreeing moves
                // past this screen.
                startSplash(true);
            }).show(getSupportFragmentManager(),null);
        } else {
            startSplash(true);
        }
    }

    @Override
    protected ImageView.ScaleType getScaleType() {
        // FIT_XY stretches the image to fill the view and ignores its aspect ratio.
        return ImageView.ScaleType.FIT_XY;
    }

    @Override
    protected void onSplashFinished() {
        if (UserRepository.getInstance().isLogin()) {
            ActivityUtils.startActivity(MainActivity.class);
        } else {
            ActivityUtils.startActivity(LoginActivity.class);
        }
        // Finishing removes the splash from the back stack, so pressing back on the next screen
        // does not return here.
        finish();
    }

    @Override
    protected Drawable getBackgroundImage() {
        return ResourceUtils.getDrawable(R.drawable.ic_loading_background);
    }

    @Override
    protected Drawable getSplashImage() {
        return ResourceUtils.getDrawable(R.drawable.ic_loading_foreground);
    }
}
