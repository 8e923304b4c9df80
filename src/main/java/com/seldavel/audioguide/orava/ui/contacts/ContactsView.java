/*
 * Shows the museum contact options and turns each tap into an Android intent: dialling a number,
 * composing an email, or opening a web address in a browser. Dependencies are injected in the
 * constructor, while click handlers are bound in onFinishInflate, once the child views exist. Both
 * steps are skipped in edit mode, so the layout preview renders without them.
 */
package com.seldavel.audioguide.orava.ui.contacts;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.seldavel.audioguide.orava.R;
import com.seldavel.audioguide.orava.ui.actionbar.ActionBarConfig;
import com.seldavel.audioguide.orava.ui.actionbar.ActionBarPresenter;

import javax.inject.Inject;

import mortar.Mortar;

public class ContactsView extends LinearLayout {

    @Inject ActionBarPresenter actionBar;

    public ContactsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            Mortar.inject(context, this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (!isInEditMode()) {
            ButterKnife.inject(this, this);
            setupActionBar();
        }
    }

    void callCastle() {
        call(getContext().getString(R.string.castle_number));
    }

    void emailToMuseum(){
        // The message/rfc822 type steers the chooser toward email apps, and the
        // ActivityNotFoundException catch turns the case of no matching app into a short toast
        // instead of a crash.
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL  , new String[]{getContext().getString(R.string.marketing_email)});
        try {
            getContext().startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(getContext(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    void openWeb(){
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"+ getContext().getString(R.string.orava_web)));
        getContext().startActivity(intent);
    }

    void openFacebook(){
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"+ getContext().getString(R.string.facebook_adress)));
        getContext().startActivity(intent);
    }

    void openInstagram(){
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"+ getContext().getString(R.string.instagram_adress)));
        getContext().startActivity(intent);
    }

    public void emottion() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.vendor.example"));
        getContext().startActivity(intent);
    }

    private void call(String number) {
        // ACTION_DIAL with a tel: URI opens the dialler with the number filled in but does not
        // place the call; the user still has to start it.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + number));
        getContext().startActivity(intent);

    }

    private void setupActionBar() {
        ActionBarConfig config = ActionBarConfig.builder()
                .title(getContext().getString(R.string.info))
                .enableUp()
                .build();
        actionBar.setConfig(config);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
