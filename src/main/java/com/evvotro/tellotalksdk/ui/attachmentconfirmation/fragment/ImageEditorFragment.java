/*
 * Edits one image attachment inside AttachmentConfirmationActivity, offering brush, eraser, text,
 * crop, filter and undo tools over an ImageEditorView. The lifecycle fixes the call order:
 * onAttach stores the host activity, onCreateView inflates the layout and wires the buttons, and
 * onActivityCreated reads the arguments and builds the editor. The editor then loads the image
 * through the Fresco pipeline. When a bitmap arrives, the full image goes into the editing view
 * and a downscaled copy feeds the filter thumbnail list. Cropping goes out to CropImageActivity
 * and comes back through onActivityResult, and the brush color persists in the activity's
 * preferences between brush sessions.
 */
package com.evvotro.tellotalksdk.ui.attachmentconfirmation.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.databinding.ImageEditorFragmentBinding;
import com.evvotro.tellotalksdk.entities.MediaAttachment;
import com.evvotro.tellotalksdk.ui.attachmentconfirmation.AttachmentConfirmationActivity;
import com.evvotro.tellotalksdk.ui.attachmentconfirmation.imageEditor.FilterAdapter;
import com.evvotro.tellotalksdk.ui.attachmentconfirmation.imageEditor.FilterSelectionListener;
import com.evvotro.tellotalksdk.ui.customviews.EditMessage;
import com.evvotro.tellotalksdk.ui.imageEditorLibrary.ImageEditorListener;
import com.evvotro.tellotalksdk.ui.imageEditorLibrary.ImageEditorView;
import com.evvotro.tellotalksdk.ui.imageEditorLibrary.ToolType;
import com.evvotro.tellotalksdk.ui.imageEditorLibrary.ViewType;
import com.evvotro.tellotalksdk.ui.imageEditorLibrary.imageCroppingLibrary.cropper.CropImageActivity;
import com.evvotro.tellotalksdk.utils.AndroidUtilities;

import java.util.Objects;

public class ImageEditorFragment extends Fragment implements ImageEditorListener, EditMessage.EditMessageListener, FilterSelectionListener.FilterSelectionCallback {

    public static final String TAG = "com.evvotro.tellotalksdk.ui.attachmentconfirmation.fragment.n";
    ImageEditorFragmentBinding binding;
    Uri imageUri;
    Bitmap bitmap;
    MediaAttachment attachment;
    private ImageEditorView imageEditor;
    private int position;
    private boolean filtersVisible=false;
    private AttachmentConfirmationActivity activity;
    private SharedPreferences preferences;
    private SharedPreferences.Editor preferencesEditor;
    /**
     * Set in onCreateView, so it points to the most recently created fragment view and is null
     * while no view exists.
     */
    public static ImageEditorFragment instance;

    public static ImageEditorFragment getInstance() {
        return instance;
    }

    /**
     * The attachment is stored under the key "uri" and the page index under "position";
     * onActivityCreated reads both keys back, with position defaulting to 0.
     */
    public static ImageEditorFragment newInstance(MediaAttachment mediaAttachment, int position) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("uri", mediaAttachment);
        bundle.putInt("position", position);
        ImageEditorFragment fragment = new ImageEditorFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Scales the longer side down to maxSize and keeps the aspect ratio; images already within
     * maxSize keep their dimensions. With maxSize 200, 800x400 (ratio 2) becomes 200x100 and
     * 300x600 (ratio 0.5) becomes 100x200. A square 400x400 has ratio 1, so it takes the height
     * branch and becomes 200x200.
     */
    private Bitmap resizeBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();
        float aspectRatio = width / (float)height;
        int minValue = maxSize;

        if (aspectRatio > 1 && width > minValue) {
            height = (int) (minValue / aspectRatio);
            width = minValue;
        } else if (height > minValue) {
            width = (int) (minValue * aspectRatio);
            height = minValue;
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    @Override public void onViewsAdded(int numberOfAddedViews) { }

    @Override public void onViewsUpdated(ViewType viewType, int numberOfAddedViews) {  }

    @Override public void onViewSelected(ViewType viewType) { }

    @Override public void onViewRemoved(ViewType viewType) { }

    /**
     * Reads the color from the slider rather than the callback argument, applies it to the brush,
     * and saves it under "color" so that setupColorSlider can restore it on the next brush
     * session.
     */
    private void onColorChanged(int colorBarPosition, int alphaBarPosition, int color) {
        imageEditor.setBrushColor(binding.colorSlider.getColor());
        preferencesEditor.putInt("color", binding.colorSlider.getColor()).apply();
    }

    private void onEraserClick(View view) {
        binding.filtersContainer.setVisibility(View.GONE);
        imageEditor.setBrushDrawingMode(false);
        binding.colorSlider.setVisibility(View.GONE);
        imageEditor.brushEraser();
    }

    private void onEditClick(View view) {
        binding.filtersContainer.setVisibility(View.GONE);
        imageEditor.setBrushDrawingMode(false);
        imageEditor.clearSelection();
        binding.colorSlider.setVisibility(View.GONE);
        // Opens the text dialog with empty initial text; TextEntryListener adds the entered text
        // to this fragment's editor.
        TextEditorDialogFragment.show(activity, "")
        .setTextInputCallback(new TextEntryListener(this));
    }

    private void onCropClick(View view) {
        binding.filtersContainer.setVisibility(View.GONE);
        imageEditor.setBrushDrawingMode(false);
        imageEditor.clearSelection();
        Intent intent =new Intent(getContext(), CropImageActivity.class);
        intent.putExtra("uri",attachment.getFileUri().toString());
        intent.putExtra("position",0);
        // Request code 1 is the one onActivityResult checks for; the crop screen starts from the
        // attachment's file URI.
        startActivityForResult(intent, 1);
    }

    private void onFilterClick(View view) {
        imageEditor.setBrushDrawingMode(false);
        binding.colorSlider.setVisibility(View.GONE);
        // filtersVisible changes only here, while other tools hide the container without updating
        // it.
        if(!filtersVisible){
            binding.filtersContainer.setVisibility(View.VISIBLE);
            filtersVisible=true;
        } else {
            binding.filtersContainer.setVisibility(View.GONE);
            filtersVisible=false;
        }
    }

    private void onUndoClick(View view) {
        // imageEditor stays null until initImageEditor runs, which happens only when arguments
        // were supplied.
        if (!Objects.isNull(imageEditor)) {
            imageEditor.undo();
        }
    }

    private void updateEditingImage() {
        if (!Objects.isNull(bitmap)) {
            // The full-size bitmap goes to the editing view first; the field is then replaced by a
            // copy at most 200dp on its longer side, which is all the filter thumbnails need.
            binding.editingImageView.getSource().setImageBitmap(bitmap);
            bitmap = resizeBitmap(bitmap, AndroidUtilities.dp(200f));
            binding.filter.setVisibility(View.GONE);
            setupFilterList(bitmap);
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.image_editor_fragment,container,false);
        instance=this;
        setupClickListeners();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the static reference only if it still points here, so tearing down an older view
        // cannot wipe a newer fragment's registration.
        if (instance == this) {
            instance = null;
        }
    }

    private void setupColorSlider() {
        // Preferences are private to the host activity, so the saved color is shared by every
        // editor page in that activity; with nothing saved, the color defaults to 0.
        preferences =getActivity().getPreferences(Context.MODE_PRIVATE);
        preferencesEditor=preferences.edit();
        binding.colorSlider.setColorSeeds(R.array.text_colors);
        binding.colorSlider.setBarHeight(10f);
        binding.colorSlider.setThumbHeight(16f);
        binding.colorSlider.setOnColorChangeListener((colorBarPosition, alphaBarPosition, color) -> onColorChanged(colorBarPosition,alphaBarPosition,color));
        binding.colorSlider.setColor(preferences.getInt("color",0));
    }

    private void initImageEditor() {
        // Requires binding from onCreateView and activity from onAttach, both of which the
        // lifecycle sets before onActivityCreated calls this.
        imageEditor =new ImageEditorView.ImageEditorBuilder(getContext(),binding.editingImageView)
                .setPinchTextScalable(true)
                .setDeleteView(binding.delete)
                .build();

        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(attachment.getFileUri()).build();
        DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(request, null);
        Uri fileUri=attachment.getFileUri();
        // The callbacks run on the UI thread through the immediate executor, so they may touch
        // views directly.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                if (Objects.isNull(bitmap)) {
                    return;
                }
                // Fresco only guarantees the delivered bitmap for the duration of this callback,
                // so a mutable copy is kept instead.
                ImageEditorFragment.this.bitmap =bitmap.copy(bitmap.getConfig(),true);
                refreshEditingImage(ImageEditorFragment.this);
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                // Fall back to loading the file directly into the editor view
                ImageEditorFragment.this.binding.editingImageView.getSource().setImageURI(fileUri);
                // The bitmap is read back from the view once the image has been set by URI.
                ImageEditorFragment.this.bitmap = ImageEditorFragment.this.binding.editingImageView.getSource().getBitmap();
                if(!Objects.isNull(bitmap))
                    bitmap=ImageEditorFragment.resizeBitmapOf(ImageEditorFragment.this,bitmap,AndroidUtilities.dp(200f));
                if(!Objects.isNull(bitmap)){
                    ImageEditorFragment.this.binding.filter.setVisibility(View.GONE);
                    setupFilterList(bitmap);
                }
            }


        }, UiThreadImmediateExecutorService.getInstance());


        // If the field already holds a bitmap at this point, the filter list is built right away;
        // otherwise the subscriber callbacks build it.
        if(!Objects.isNull(bitmap)){
            binding.filter.setVisibility(View.GONE);
            setupFilterList(bitmap);
        }
        imageEditor.setOnImageEditorListener(this);
        // Registers the editor under this page's position so the activity can reach each page's
        // editor.
        activity.registerImageEditor(imageEditor,position);
    }

    /**
     * Static helpers like this one let the anonymous listeners and TextEntryListener reach private
     * members.
     */
    static void refreshEditingImage(ImageEditorFragment imageEditorFragment) {
        imageEditorFragment.updateEditingImage();
    }

    static void refreshColorTools(ImageEditorFragment imageEditorFragment) {
        imageEditorFragment.setupColorSlider();
    }

    static Bitmap resizeBitmapOf(ImageEditorFragment imageEditorFragment,Bitmap bitmap, int value) {
        return imageEditorFragment.resizeBitmap(bitmap,value);
    }

    static ImageEditorView getImageEditor(ImageEditorFragment imageEditorFragment) {
        return imageEditorFragment.imageEditor;
    }

    private void setupFilterList(Bitmap bitmap) {

        LinearLayoutManager layoutManager =new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false);
        binding.filtersContainer.setLayoutManager(layoutManager);
        FilterAdapter adapter =new FilterAdapter(activity,this,bitmap);
        binding.filtersContainer.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void setupClickListeners() {
        binding.brush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Brush mode hides the filters, shows the slider, restores the saved color, and
                // applies a fixed size of 7 and opacity of 98.
                binding.filtersContainer.setVisibility(View.GONE);
                binding.colorSlider.setVisibility(View.VISIBLE);
                binding.colorSlider.setVisibility(View.VISIBLE);
                refreshColorTools(ImageEditorFragment.this);
                getImageEditor(ImageEditorFragment.this).enableBrush();
                getImageEditor(ImageEditorFragment.this).setBrushSize(7f);
                getImageEditor(ImageEditorFragment.this).setOpacity(98);
            }
        });
        binding.eraser.setOnClickListener(view->onEraserClick(view));
        binding.edit.setOnClickListener(view->onEditClick(view));
        binding.crop.setOnClickListener(view->onCropClick(view));
        binding.filter.setOnClickListener(view->onFilterClick(view));
        binding.undoIcon.setOnClickListener(view->onUndoClick(view));
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments the editor is never built and no image loads.
        if (!Objects.isNull(bundle)) {
            attachment = bundle.getParcelable("uri");
            position = bundle.getInt("position",0);
            initImageEditor();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode==1 && resultCode==Activity.RESULT_OK){
            // The crop screen returns the result image as a URI string under "uri".
            Uri imaegURi=Uri.parse(data.getStringExtra("uri"));
            if(!Objects.isNull(imaegURi)){
                try{
                    // The cropped image replaces the view content, and the filter list is rebuilt
                    // from the bitmap read back from the view, which is not downscaled here.
                    binding.editingImageView.getSource().setImageURI(imaegURi);
                    bitmap = binding.editingImageView.getSource().getBitmap();
                    setupFilterList(bitmap);
                } catch (IndexOutOfBoundsException e) {
                    e.getStackTrace();
                }
            }
        }
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri =imageUri;
    }

    public void setImageFromPath(String path) {
        Uri loadUri = Uri.parse(path);
        // Needs binding, so it can only run after onCreateView; like the crop result, it passes
        // the full-size bitmap to the filter list.
        binding.editingImageView.getSource().setImageURI(loadUri);
        Bitmap bitmap = binding.editingImageView.getSource().getBitmap();
        this.bitmap =bitmap;
        setupFilterList(bitmap);
    }

    /**
     * These listener callbacks need no handling in this screen and exist to satisfy the
     * interfaces.
     */
    @Override public void onTextDeletedCount(ViewType viewType, int numberOfAddedViews) { }

    @Override public void onTypingStarted() { }

    @Override public void onTypingStopped() { }

    @Override public boolean onTabPressed(boolean repeated) { return false; }

    @Override public boolean onEnterPressed() { return false; }

    @Override public void onTextChanged() { }

    @Override public void onTextDeleted() { }

    public void onItemSelected(int adapterPosition) { }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AttachmentConfirmationActivity, or this cast throws
        // ClassCastException.
        activity=(AttachmentConfirmationActivity) context;
    }

    @Override public void onTextAdded(String text, int colorCode) { }

    @Override public void onToolVisibilityChanged(ToolType toolType, boolean showView) { }
}
