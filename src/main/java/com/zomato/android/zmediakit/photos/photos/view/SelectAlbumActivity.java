/*
 * Screen that lists albums. onCreate inflates and checks the layout, builds a PhotoListBinding,
 * creates a SelectAlbumViewModel for the media type named in the launching intent, and hands the
 * recycler view to that view model. The back icon goes through AlbumBackClickListener to normal
 * back handling. onDestroy removes the view model's callback, observer and loader listener, so the
 * two lifecycle methods bracket the view model's registrations.
 */
package com.zomato.android.zmediakit.photos.photos.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zomato.android.zmediakit.databinding.PhotoListBinding;
import com.zomato.android.zmediakit.photos.photos.MediaUtils;
import com.zomato.android.zmediakit.photos.photos.model.MediaType;
import com.zomato.android.zmediakit.photos.photos.viewmodel.SelectAlbumViewModel;
import com.zomato.kits.zcommonscore.base.views.activities.BaseActivity;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;

public class SelectAlbumActivity extends BaseActivity {

    /**
     * Both fields are assigned only after every required child view is found in onCreate, and they
     * stay null until then.
     */
    public PhotoListBinding binding;
    public SelectAlbumViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(ticketnew.android.ui.R.layout.activity_select_album, null, false);
        // Each required child view is looked up in turn; the id of the first missing one is reported
        int id = ticketnew.android.ui.R.id.appBarLayout;
        // The app bar and toolbar are only checked for presence; neither is kept in the binding.
        if ((AppBarLayout) ViewBindings.findChildViewById(view, ticketnew.android.ui.R.id.appBarLayout) != null) {
            id = ticketnew.android.ui.R.id.back_arrow;
            ZIconFontTextView backArrow = (ZIconFontTextView) ViewBindings.findChildViewById(view,
                    ticketnew.android.ui.R.id.back_arrow);
            if (backArrow != null) {
                id = ticketnew.android.ui.R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view,
                        ticketnew.android.ui.R.id.recycler_view);
                if (recyclerView != null) {
                    id = ticketnew.android.ui.R.id.toolbar;
                    if ((Toolbar) ViewBindings.findChildViewById(view, ticketnew.android.ui.R.id.toolbar) != null) {
                        // The cast requires the layout's root element to be a LinearLayout; any
                        // other root type throws ClassCastException here.
                        LinearLayout root = (LinearLayout) view;
                        binding = new PhotoListBinding(root, backArrow, recyclerView);
                        setContentView(root);

                        AlbumCallback albumCallback = new AlbumCallbackImpl(this);
                        // getIntent().getExtras() must be non-null here; SelectAlbumClickListener
                        // supplies the media_type string that is parsed.
                        MediaType mediaType = MediaUtils.parseMediaType(getIntent().getExtras().getString("media_type"));

                        viewModel = new SelectAlbumViewModel(getApplicationContext(), albumCallback, mediaType);

                        binding.icon.setOnClickListener(new AlbumBackClickListener(this));

                        // This runs last, after the view model and the click listener exist. The
                        // return then skips the missing-view error below.
                        viewModel.bindRecyclerView(binding.recyclerView);
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. id then holds the first missing view's
        // id; a missing toolbar, for example, is reported by the toolbar's full resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        SelectAlbumViewModel viewModel = this.viewModel;
        // viewModel is still null if onCreate never reached the line that creates it; cleanup is
        // skipped in that case.
        if (viewModel != null) {
            // Detach the view model from its callback and the sources it observes
            viewModel.callback = null;
            viewModel.observable.deleteObserver(viewModel);
            viewModel.loader.setListener(null);
        }
        super.onDestroy();
    }

    /**
     * A marker interface with no methods. AlbumCallbackImpl implements it, and that instance is
     * what onCreate gives the view model.
     */
    public interface AlbumCallback {}

}
