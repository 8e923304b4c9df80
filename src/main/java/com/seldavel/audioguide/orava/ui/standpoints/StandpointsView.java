/*
 * Screen view that lists a showplace's standpoints below a header, with an action bar background
 * that fades in as the header scrolls away. After inflation it binds its children, registers with
 * the presenter, fills the list adapter and sets up the action bar menu. List taps and menu items
 * are forwarded to the presenter, and the view is dropped from the presenter on detach. Injection
 * in the constructor must come before onFinishInflate, which uses the injected fields.
 */
package com.seldavel.audioguide.orava.ui.standpoints;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnItemClick;

import com.seldavel.audioguide.model.Showplace;
import com.seldavel.audioguide.orava.R;
import com.seldavel.audioguide.orava.ui.actionbar.ActionBarActions;
import com.seldavel.audioguide.orava.ui.actionbar.ActionBarConfig;
import com.seldavel.audioguide.orava.ui.actionbar.ActionBarPresenter;

import javax.inject.Inject;

import mortar.Mortar;

public class StandpointsView extends LinearLayout {

    @Inject StandpointsPresenter presenter;
    @Inject ActionBarPresenter actionBar;
    @Inject Showplace showplace;

    @InjectView(R.id.standpoins) ListView list;
    @InjectView(R.id.actionbar_background) View actionbarBackground;

    /**
     * Kept so the scroll listener can read the header's current offset and height.
     */
    private View header;

    public StandpointsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Skipped in the layout editor so that the preview renders without injection.
        if (!isInEditMode()) {
            Mortar.inject(context, this);
        }
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // This view is both the target and the source, so fields are looked up among its own
        // children.
        ButterKnife.inject(this, this);
        if (!isInEditMode()) {
            // Taking the view triggers the presenter's load, which needs only the context, so the
            // list does not have to be set up yet.
            presenter.takeView(this);

            StandpointsAdapter adapter = new StandpointsAdapter();

            header = inflate(getContext(), R.layout.header, null);
            ((TextView) header.findViewById(R.id.showplace_name)).setText(R.string.showplace_name);

            // The header is added before the adapter is set, as ListView requires on older
            // platforms, and it takes position 0, shifting every standpoint down by one.
            list.addHeaderView(header);
            list.setAdapter(adapter);
            list.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override public void onScrollStateChanged(AbsListView absListView, int i) {
                }

                // Once the header is scrolled off entirely, the background is fully opaque.
                // Otherwise the alpha is the scrolled distance over three quarters of the header's
                // height; with a 200 px header scrolled 75 px, the alpha is 75 / 150 = 0.5.
                @Override public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                    // fade the action bar background in as the header scrolls away
                    if (list.getFirstVisiblePosition() > 0) {
                        actionbarBackground.setAlpha(1);
                    } else {
                        int top = -header.getTop();
                        actionbarBackground.setAlpha(top / (header.getHeight() * .75f));
                    }
                }
            });

            // The list order of showplace.standpoints becomes the row order, which the presenter's
            // index arithmetic depends on.
            adapter.add(showplace.standpoints);

            setupActionBar();
        }
    }

    /**
     * pos still includes the header row; the presenter ignores 0 and subtracts one from the rest.
     */
    @OnItemClick(R.id.standpoins) void onItemSelected(int pos) {
        presenter.onItemSelected(pos);
    }

    private void setupActionBar() {
        // The menu's info, feedback and language entries each navigate through the presenter; the
        // empty title leaves the header to show the showplace name.
        ActionBarActions actions = new ActionBarActions(R.menu.home) {
            {
                on(R.id.info, item -> presenter.gotoInfo());
                on(R.id.feedback, item -> presenter.gotoFeedback());
                on(R.id.language, item -> presenter.gotoLanguage());
            }
        };

        actionBar.setConfig(ActionBarConfig.builder()
                .title("")
                .actions(actions)
                .build());
    }

    /**
     * Dropping the view after detaching lets the presenter release its reference to this screen.
     */
    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.dropView(this);
    }
}
