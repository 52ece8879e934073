/*
 * Shows a single image file full-screen as the end point of a shared-element transition. The file
 * and the transition name come from the intent extras. The enter transition is postponed while
 * Picasso loads the file and resumes on success, on error, or at once when the file or the extras
 * are missing. The only interaction is the back button.
 */
package com.valsato.pk.screens.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsato.pk.R;
import com.valsato.pk.utils.ValsatoUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;

public class ImageEnlargeActivity extends BaseActivity {
    @BindView(R.id.ivBack)
    AppCompatImageView ivBack;
    @BindView(R.id.ivItemContainer)
    AppCompatImageView ivItemContainer;
    private ImageEnlargeActivity activity;

    /**
     * Only the back arrow is bound, and it behaves like the system back press.
     */
    @OnClick({R.id.ivBack})
    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_enlarge);
        activity = this;
        ButterKnife.bind(this);
        // The back arrow drawable is tinted white before display.
        ivBack.setImageDrawable(ValsatoUtils.tintDrawableRes(activity, R.drawable.ic_arrow_back_48px, R.color.white));
        // Postponed until Picasso reports success or error. Both callbacks resume it; it starts at
        // once when there is no file to load.
        supportPostponeEnterTransition();

        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            final String transitionName = extras.getString("TRANSITION_NAME");
            // The name must match the one the caller gave its shared view, or no element
            // transition takes place.
            ivItemContainer.setTransitionName(transitionName);
            // The file arrives as a Serializable extra. A null file or one missing from disk skips
            // loading and starts the transition immediately.
            final File file = (File) extras.getSerializable("SELECTED_ITEM");
            if (file != null && file.exists()) {
                // fit() sizes the decode to the view's bounds, and centerInside() scales the whole
                // image inside them while keeping its aspect ratio.
                Picasso.get().load(file).fit().centerInside()
                        .into(ivItemContainer, new Callback() {
                            @Override
                            public void onSuccess() {
                                supportStartPostponedEnterTransition();
                            }

                            @Override
                            public void onError(Exception e) {
                                supportStartPostponedEnterTransition();
                            }
                        });
            } else {
                supportStartPostponedEnterTransition();
            }
        } else {
            supportStartPostponedEnterTransition();
        }
    }
}
