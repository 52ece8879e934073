/*
 * Shows the stored user's referral code and promo amount and lets the user share a promo message
 * by SMS, WhatsApp, email or Facebook, or copy it with a long press. It also plays an invite
 * video. onCreateView inflates and binds the views. onViewCreated then reads the video id from
 * settings, picks the native YouTube player or a WebView by OS version, fills the texts and
 * attaches listeners. promoCode and promoPrice are set while the texts are filled and feed every
 * share path through buildPromoMessage. The native player arrives asynchronously and is released
 * in onDestroy.
 */
package com.valsato.pk.screens.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.pk.R;
import com.valsato.pk.models.data.User;
import com.valsato.pk.screens.activities.home.MainActivity;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.AppUtils;
import com.valsato.pk.utils.MapOverlayUtils;
import com.valsato.pk.utils.ValsatoUtils;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;

import android.annotation.SuppressLint;

import org.apache.commons.lang.StringUtils;

/**
 * This Fragment fetches Promo Messaging From User's Profile and displays them
 */
public class PromoFragment extends Fragment {

    /**
     * Set in onCreateView; showYouTubeWebView looks up its views through it.
     */
    View rootView;

    /**
     * Null until populatePromoViews runs. While either value is blank, buildPromoMessage returns
     * an empty string.
     */
    private String promoCode;
    private String promoPrice;
    /**
     * The host activity is cast in onCreateView, so hosting this fragment in any other activity
     * throws ClassCastException there.
     */
    private MainActivity mainActivity;
    /**
     * Null until the native player reports successful initialisation, and it stays null on the
     * WebView path.
     */
    private YouTubePlayer youTubePlayer;
    private YouTubePlayerSupportFragment youTubeFragment;
    private WebView webView;

    @BindView(R.id.tvPrice)
    FontTextView tvPrice;

    @BindView(R.id.tvPromoValue)
    FontTextView tvPromoValue;

    @BindView(R.id.tvMsg)
    FontTextView tvMsg;

    @BindView(R.id.ivSms)
    ImageView ivSms;

    @BindView(R.id.ivWhatsApp)
    ImageView ivWhatsApp;

    @BindView(R.id.ivFacebook)
    ImageView ivFacebook;

    @BindView(R.id.ivMail)
    ImageView ivMail;

    @BindView(R.id.ytIcon)
    ImageView ytIcon;

    @BindView(R.id.ivThumbnail)
    ImageView ivThumbnail;

    @BindView(R.id.llGift)
    LinearLayout llGift;

    @BindView(R.id.tvPromoValueLarge)
    FontTextView tvPromoValueLarge;

    /**
     * Read from settings in onViewCreated before either player is set up. cueVideo, the thumbnail
     * URL and the WebView HTML all use it.
     */
    private String videoId;

    private View.OnClickListener onClickListener  = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            // One listener serves all five icons and branches on the view id. Each share builds
            // the message at tap time.
            switch (v.getId()) {
                case R.id.ivSms:
                    ValsatoUtils.shareViaSms(mainActivity, buildPromoMessage());
                    break;
                case R.id.ivWhatsApp:
                    ValsatoUtils.shareViaWhatsApp(mainActivity, buildPromoMessage());
                    break;
                case R.id.ivMail:
                    ValsatoUtils.sendPromoByEmail(mainActivity, buildPromoMessage());
                    break;
                case R.id.ivFacebook:
                    showFacebookShareDialog();
                    break;
                case R.id.ytIcon:
                    // Playback needs both an initialised player and a live fragment view. The gift
                    // block is hidden and the icon and thumbnail fade out. The player view, left
                    // INVISIBLE by the layout listener in initYouTubePlayer, is then shown before
                    // play starts.
                    if (youTubePlayer != null && getView() != null) {
                        llGift.setVisibility(View.GONE);
                        ValsatoUtils.fadeOut(ytIcon);
                        ValsatoUtils.fadeOut(ivThumbnail);
                        if (youTubeFragment.getView() != null) {
                            youTubeFragment.getView().setVisibility(View.VISIBLE);
                        }
                        youTubePlayer.play();
                    }
                    break;
            }
        }
    };

    private View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {

            copyPromoCode();
            // Returning false tells the view system the long press was not consumed.
            return false;
        }
    };

    /**
     * Copies the promo message to the Clipboard
     */
    private void copyPromoCode() {

        ClipboardManager clipboard = (ClipboardManager) mainActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("promo", buildPromoMessage());
        // The toast below appears whether or not a clipboard service was obtained.
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
        ValsatoUtils.showToast(mainActivity, "Promo code Copied.");
    }

    /**
     * Creates promo message to be shared
     *
     * @return promo message
     */
    private String buildPromoMessage() {

        // Returns "" unless StringUtils.isNotBlank holds for both promoCode and promoPrice. In the template, {1}
        // becomes the price and {2} the code. With the template "Get {1} off with {2}", price "50"
        // and code "AB12", the result is "Get 50 off with AB12". The settings template is used
        // when StringUtils.isNotBlank holds for it; otherwise the bundled string resource is used.
        String promoMsgToShare = "";
        String message = "";

        if (StringUtils.isNotBlank(promoCode) && StringUtils.isNotBlank(promoPrice)) {
            promoMsgToShare = PreferenceStore.getSettingsData().getSettings().getPromoMsgToShare();
            if (StringUtils.isNotBlank(promoMsgToShare)) {
                message = promoMsgToShare.replace("{1}", promoPrice).replace("{2}", promoCode);
            } else {
                String promoMsgTemplate = getResources().getString(R.string.promo_msg_to_share);
                message = promoMsgTemplate.replace("{1}", promoPrice).replace("{2}", promoCode);
            }
        }

        return message;
    }

    /**
     * Fetch data from User model and  displays on the Views
     */
    private void populatePromoViews() {

        User user = PreferenceStore.getUser();

        // String concatenation turns the id into text. If the id is null it becomes the text
        // "null", which StringUtils.isNotBlank accepts, so sharing still builds a message.
        promoCode = "" + user.getReferral_id();
        tvPromoValue.setText(promoCode);

        if (StringUtils.isNotBlank(user.getPromo_price())) {
            promoPrice = "" + user.getPromo_price();
        } else {
            promoPrice = "50"; // Default value when no promo price is set
        }
        // Every "-T-" in the resource text is replaced with the price; with the fallback, "50" is
        // inserted.
        tvPromoValueLarge.setText(mainActivity.getResources().getString(R.string.t_pkr).replace("-T-", promoPrice));

        tvPrice.setText(mainActivity.getResources().getString(R.string.get_t_pkr).replace("-T-", promoPrice));

        // Read through a fresh getUser call; a null message would show as the text "null".
        tvMsg.setText("" + PreferenceStore.getUser().getPromo_msg());
    }


    /**
     * Loads YouTube Video in WebView
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void showYouTubeWebView() {
        // The native player fragment, thumbnail and play icon are hidden so only the WebView fills
        // the video slot.
        rootView.findViewById(R.id.player_fragment).setVisibility(View.GONE);
        rootView.findViewById(R.id.ivThumbnail).setVisibility(View.GONE);
        rootView.findViewById(R.id.ytIcon).setVisibility(View.GONE);
        webView = (WebView) rootView.findViewById(R.id.webView_youtube);
        webView.setVisibility(View.VISIBLE);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // Media in the page waits for a user tap before it plays, so the video does not start by
        // itself.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(true);
        webView.getSettings().setDomStorageEnabled(true);
        // With a null base URL, the HTML built from videoId is loaded as inline data, and the
        // trailing null sets no history URL.
        webView.loadDataWithBaseURL(null, ValsatoUtils.loadYoutubeHtml(getActivity(), videoId), "text/html", "UTF-8", null);
    }

    private void setClickListeners() {

        // Only the promo code view takes a long press; the five icons share onClickListener.
        tvPromoValue.setOnLongClickListener(onLongClickListener);
        ivFacebook.setOnClickListener(onClickListener);
        ivSms.setOnClickListener(onClickListener);
        ivMail.setOnClickListener(onClickListener);
        ivWhatsApp.setOnClickListener(onClickListener);
        ytIcon.setOnClickListener(onClickListener);

    }

    private void showFacebookShareDialog() {
        // When the Facebook share dialog cannot show link content, the tap has no effect.
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent linkContent = new ShareLinkContent.Builder()
                    .setQuote(buildPromoMessage())
                    .setContentUrl(Uri.parse("https://www.promo-share.example"))
                    .build();

            ShareDialog shareDialog = new ShareDialog(mainActivity);
            // AUTOMATIC leaves the way the dialog is presented to the Facebook SDK.
            shareDialog.show(linkContent, ShareDialog.Mode.AUTOMATIC);
        }
    }

    /**
     * Initializes the native YouTube player and sizes the thumbnail to the player's height
     */
    public void initYouTubePlayer() {
        // The layout must hold a YouTubePlayerSupportFragment under player_fragment; a different
        // fragment type there fails the cast.
        youTubeFragment = (YouTubePlayerSupportFragment) getChildFragmentManager()
                .findFragmentById(R.id.player_fragment);

        // initialize returns at once and the player arrives later in the callback. ytIcon taps
        // before then find youTubePlayer null and are ignored.
        youTubeFragment.initialize(MapOverlayUtils.getMapsApiKey(),
                new YouTubePlayer.OnInitializedListener() {
                    @Override
                    public void onInitializationSuccess(YouTubePlayer.Provider provider,
                            YouTubePlayer youTubePlayer, boolean wasRestored) {
                        // The player reference is stored on every start, so ytIcon taps play a
                        // restored player too and onDestroy releases it. Only a fresh start is set
                        // up and cued.
                        PromoFragment.this.youTubePlayer = youTubePlayer;
                        if (!wasRestored) {
                            youTubePlayer.setFullscreen(false);
                            youTubePlayer.setShowFullscreenButton(false);
                            youTubePlayer.cueVideo(videoId);
                            youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
                        }
                    }

                    @Override
                    public void onInitializationFailure(YouTubePlayer.Provider provider,
                            YouTubeInitializationResult result) {

                    }
                });

        // If the child fragment has no view yet, no layout listener is added. The thumbnail is
        // then not resized and the player view is not hidden.
        if (youTubeFragment.getView() != null) {

            // Waits for a layout pass, by which point the player view has its measured height.
            youTubeFragment.getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (youTubeFragment.getView() != null) {

                        // Removed first so the sizing runs on the first layout pass only.
                        youTubeFragment.getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int height = youTubeFragment.getView().getHeight();
                        // The thumbnail takes the player's height, for example 360 px for a 360 px
                        // player, so swapping one for the other keeps the layout the same size.
                        ivThumbnail.getLayoutParams().height = height;
                        ivThumbnail.requestLayout();
                        AppUtils.loadImage(ivThumbnail, "https://img.youtube.com/vi/" + videoId + "/0.jpg");
                        // INVISIBLE, unlike GONE, keeps the player's space in the layout until a
                        // ytIcon tap makes it VISIBLE.
                        youTubeFragment.getView().setVisibility(View.INVISIBLE);
                    }
                }
            });

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to the container. ButterKnife.bind then fills every @BindView
        // field through PromoFragment_ViewBinding.
        rootView = inflater.inflate(R.layout.promo_fragment_layout, container, false);
        ButterKnife.bind(this, rootView);
        mainActivity = (MainActivity) getActivity();
        return rootView;
    }


    @Override
    public void onDestroy() {
        if (youTubePlayer != null) {
            // The player kept from initialisation, fresh or restored, is released here.
            youTubePlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sets the screen title in English and Urdu on the host activity.
        mainActivity.setTitleAndUrdu(getString(R.string.referral_promo_title), getString(R.string.referral_promo_title_ur));
        videoId = PreferenceStore.getSettingsData().getSettings().getInviteVideo();

        // Below Marshmallow the video plays in a WebView. Otherwise the native player is used and
        // the play icon is shown over the thumbnail.
        if (!ValsatoUtils.isMarshmallowOrHigher()) {
            showYouTubeWebView();
        } else {
            initYouTubePlayer();
            ytIcon.setVisibility(View.VISIBLE);
        }

        // The views are filled before the listeners are attached, so every share or copy finds
        // promoCode and promoPrice already set.
        populatePromoViews();
        setClickListeners();

    }

}
