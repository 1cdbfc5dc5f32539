/*
 * Shows the photos of one animal group in a swipeable, zoomable pager, starting at the animal
 * index from the intent extras or at the page saved before recreation. Each page loads its
 * drawable through the shared image loader and gets a zoom attacher that is refreshed once the
 * bitmap arrives. The counter label follows the current page, and the buttons jump to the first,
 * previous, next or last page or play the current animal's sound through AnimalSoundApp.playSound.
 * Page positions are animal indexes in AnimalDb.ANIMALS for the group.
 */
package com.dradalin.animalsound;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dradalin.animalsound.common.CommonFragmentActivity;
import com.dradalin.animalsound.helpers.AnimalDb;
import com.dradalin.animalsound.helpers.MyFadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

import uk.co.senab.photoview.PhotoViewAttacher;

public class GalleryActivity extends CommonFragmentActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private static String LOG_TAG = "GalleryActivity";

    private static final int GALLERY_LOADER = 1;

    /**
     * The shared singleton, which AnimalSoundApp.initImageLoader configures in the application's
     * onCreate before this activity uses it.
     */
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    private static final String STATE_POSITION = "STATE_POSITION";
    DisplayImageOptions options;

    ViewPager pager;
    private int groupIndex;
    private int pagerPosition = 0;
    ImagePagerAdapter adapter = null;
    TextView lblPhotoIndex = null;
    ImageButton btnPlayback = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);

        // Reads group_index and animal_index from the extras; each defaults to 0 when its key is
        // absent.
        Bundle bundle = getIntent().getExtras();
        groupIndex = bundle.getInt("group_index", 0);
        pagerPosition = bundle.getInt("animal_index", 0);

        lblPhotoIndex = (TextView)findViewById(R.id.lblPhotoIndex);
        ((ImageButton)findViewById(R.id.btnGalleryFirst)).setOnClickListener(this);
        ((ImageButton)findViewById(R.id.btnGalleryPrevious)).setOnClickListener(this);
        ((ImageButton)findViewById(R.id.btnGalleryNext)).setOnClickListener(this);
        ((ImageButton)findViewById(R.id.btnGalleryLast)).setOnClickListener(this);
        btnPlayback = (ImageButton)findViewById(R.id.btnGalleryPlayback);
        btnPlayback.setOnClickListener(this);

        // A saved page takes precedence over animal_index, so recreation returns to the page the
        // user was on.
        if (savedInstanceState != null) {
            pagerPosition = savedInstanceState.getInt(STATE_POSITION);
        }

        // Later builder calls replace earlier ones, so resetViewBeforeLoading and cacheOnDisc both
        // end up false and images are cached in memory only. RGB_565 uses 2 bytes per pixel
        // instead of 4, halving bitmap memory at the cost of alpha.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .showImageForEmptyUri(R.drawable.ic_empty)
                .showImageOnFail(R.drawable.ic_error)
                .resetViewBeforeLoading(true)
                .cacheOnDisc(true)
                .resetViewBeforeLoading(false)
                .cacheOnDisc(false)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new MyFadeInBitmapDisplayer(300))
                .build();

        pager = (ViewPager) findViewById(R.id.pager);
        adapter = new ImagePagerAdapter(groupIndex);
        pager.setAdapter(adapter);
        // The listener is registered only after the initial jump, so this setCurrentItem does not
        // reach onPageSelected and showPageIndex is called directly instead.
        pager.setCurrentItem(pagerPosition);
        showPageIndex();
        pager.setOnPageChangeListener(this);
        doPageSelection(pagerPosition);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate to reopen on the same page.
        outState.putInt(STATE_POSITION, pager.getCurrentItem());
    }
    private void doPageSelection(int currentItem) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        showPageIndex();
    }

    /**
     * Shows a 1-based position, e.g. item 0 of 12 as "1/12".
     */
    private void showPageIndex() {
        lblPhotoIndex.setText(String.valueOf(pager.getCurrentItem() + 1) + "/" + String.valueOf(adapter.getCount()));
    }
    @Override
    public void onBackPressed() {
        // Stops the loader's pending tasks before leaving so they stop loading into this
        // activity's views.
        imageLoader.stop();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // With no pages every button, playback included, does nothing. Each jump checks bounds
        // first; with 12 pages and the last one showing, Next and Last leave the pager alone.
        int count = adapter.getCount();

        if (count > 0) {
            switch (v.getId()) {
                case R.id.btnGalleryPlayback:
                    // The page index is the animal position, so playSound receives the same group
                    // and position the pager shows.
                    AnimalSoundApp.playSound(groupIndex, pager.getCurrentItem());
                    break;
                case R.id.btnGalleryFirst:
                    if (pager.getCurrentItem() != 0) {
                        pager.setCurrentItem(0);
                    }
                    break;
                case R.id.btnGalleryPrevious:
                    if (pager.getCurrentItem() > 0) {
                        pager.setCurrentItem(pager.getCurrentItem() - 1);
                    }
                    break;
                case R.id.btnGalleryNext:
                    if (pager.getCurrentItem() < count - 1) {
                        pager.setCurrentItem(pager.getCurrentItem() + 1);
                    }
                    break;
                case R.id.btnGalleryLast:
                    if (pager.getCurrentItem() != count - 1) {
                        pager.setCurrentItem(count - 1);
                    }
                    break;
            }
        }
    }

    /**
     * Adapter for {@link ViewPager} widget.
     *
     */
    private class ImagePagerAdapter extends PagerAdapter {
        /**
         * Holds the most recently created page's attacher; each page's load callback updates its
         * own page's attacher.
         */
        public PhotoViewAttacher attacher;
        public PhotoViewAttacher[] attachers;

        private String groupName;
        private String[] animalNames;
        private int groupIndex;
        private LayoutInflater inflater;

        /**
         * Takes the group's name and animal names once; getCount and the drawable lookups depend
         * on both coming from the same groupIndex.
         */
        ImagePagerAdapter (int groupIndex) {
            this.groupName = AnimalDb.GROUP_NAMES[groupIndex];
            this.animalNames = AnimalDb.ANIMALS[groupIndex];
            this.groupIndex = groupIndex;
            inflater = getLayoutInflater();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the page view itself, as returned by instantiateItem.
            container.removeView((View) object);
        }

        @Override
        public void finishUpdate(View container) {        }

        @Override
        public int getCount() {
            return animalNames.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without attaching because addView below inserts it into the container.
            View imageLayout = inflater.inflate(R.layout.item_pager_image, container, false);
            ImageView imageView = (ImageView) imageLayout.findViewById(R.id.image);
            final PhotoViewAttacher pageAttacher = attacher = new PhotoViewAttacher(imageView);
            final ProgressBar spinner = (ProgressBar) imageLayout.findViewById(R.id.loading);

            String photoUri = "drawable://" + String.valueOf(getPhotoDrawable(position));

            imageLoader.displayImage(photoUri, imageView, options, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    spinner.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    spinner.setVisibility(View.GONE);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    spinner.setVisibility(View.GONE);
                    // Recomputes the zoom matrix for the bitmap just set, which the attacher,
                    // created before loading, did not have.
                    pageAttacher.update();
                }
            });
            container.addView(imageLayout, 0);
            return imageLayout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the page view as its key.
            return view == object;
        }

        /**
         * Builds the resource name, e.g. group "Farm Animals" with animal "Guinea Pig" gives
         * photos_farm_animals_guinea_pig_main; getIdentifier returns 0 when no drawable has that
         * name.
         */
        private int getPhotoDrawable(int position) {
            String name = "photos_" + getDrawableNameWithoutPrefix(position);
            return getResources().getIdentifier(name, "drawable", getPackageName());
        }
        private String getDrawableNameWithoutPrefix(int position) {
            return getOptimizedName(groupName + "_" + animalNames[position]) + "_main";
        }

        private String getOptimizedName(String name) {
            // Only spaces become underscores, and lowercasing uses the default locale.
            return name.replace(" ", "_").toLowerCase();
        }
    }

}
