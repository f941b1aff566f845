/*
 * Checks, under Robolectric, how a row of three native ads lays out its cells, passes clicks on
 * and shows cover images. Each ad's cover image is overridden when the ad is built, and every ad's
 * listener adds to one shared click list. Cells are looked up by adapter position, so each check
 * matches an ad's index in the list rather than the child order. After the first binding, the ad
 * list is reversed and the row rebinds, to check what the cells hold once their ads change.
 */
package com.calrato.whasappstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.internal.b.n;
import com.facebook.ads.internal.view.hscroll.b;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdCarouselTest {
    /**
     * Ads whose click reached their listener, in click order; every ad built by ad() adds to this
     * one list.
     */
    private final List<Ad> clicked = new ArrayList<>();

    private NativeAd ad(Activity activity, final String image) {
        // The anonymous subclass replaces the cover image: a null link gives no image, any other
        // link gives an image built from that string.
        NativeAd ad = new NativeAd(activity, "carousel") {
            @Override
            public Image getAdCoverImage() {
                return image == null ? null : new Image(image);
            }
        };
        // Only clicks are recorded; the loading, error and impression callbacks do nothing.
        ad.setAdListener(new AdListener() {
            public void onAdLoaded(Ad loaded) {
            }

            public void onError(Ad failed, AdError error) {
            }

            public void onAdClicked(Ad ad) {
                clicked.add(ad);
            }

            public void onLoggingImpression(Ad seen) {
            }
        });
        return ad;
    }

    private static ImageView cell(b row, int position) {
        // Looks up the holder by adapter position, so the cell matches the ad at that list index;
        // if no holder is bound there, this throws a NullPointerException.
        return (ImageView) row.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void bindsEachAdIntoItsSpacedCellAndTintsItOnceItsImageIsSet() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<NativeAd> ads = new ArrayList<>();
        ads.add(ad(activity, null));
        ads.add(ad(activity, null));
        ads.add(ad(activity, AppSteps.png().toString()));
        b row = new b(activity, 8);
        row.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        row.setAdapter(new n(row, ads));
        activity.setContentView(row);
        // Idling the main looper runs the pending layout pass; without it the row would have no
        // children to check.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, row.getChildCount());
        // Expected left and right margins by position: the outer edges get 16 and the inner edges
        // 8, so position 1 sits 8 from each neighbour and neighbouring cells end up 16 apart.
        int[][] margins = {{16, 8}, {8, 8}, {8, 16}};
        // Expected padding is one density-independent pixel rounded to whole pixels, e.g. 1 at
        // density 1.0 and round(1.5) = 2 at density 1.5.
        int padding = Math.round(activity.getResources().getDisplayMetrics().density);
        for (int i = 0; i < 3; i++) {
            ImageView cell = cell(row, i);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cell.getLayoutParams();
            assertEquals(margins[i][0], params.leftMargin);
            assertEquals(margins[i][1], params.rightMargin);
            assertEquals(padding, cell.getPaddingTop());
            assertEquals(ImageView.ScaleType.CENTER_CROP, cell.getScaleType());
        }
        // Only the ad at position 1 was clicked, so only that ad may appear in the shared list.
        cell(row, 1).performClick();
        assertEquals(Collections.singletonList(ads.get(1)), clicked);

        ImageView withImage = cell(row, 2);
        // The image arrives asynchronously, so the test polls the main looper until the drawable
        // is a bitmap.
        AppSteps.runUntil(() -> withImage.getDrawable() instanceof BitmapDrawable);
        assertTrue(withImage.getDrawable() instanceof BitmapDrawable);
        // A loaded image brings a black background of alpha 51, which is 51/255 = 20% opacity,
        // while cell 0 has no image and keeps a fully transparent colour.
        assertEquals(Color.argb(51, 0, 0, 0), ((ColorDrawable) withImage.getBackground()).getColor());
        assertEquals(0, ((ColorDrawable) cell(row, 0).getBackground()).getColor());

        // Rebinding a cell to an ad with no image clears what the earlier ad left in it
        Collections.reverse(ads);
        row.getAdapter().notifyDataSetChanged();
        // Measuring and laying out again at the current size runs the layout that the data change
        // requested right away, so the cells are rebound before the checks below.
        row.measure(View.MeasureSpec.makeMeasureSpec(row.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(row.getHeight(), View.MeasureSpec.EXACTLY));
        row.layout(row.getLeft(), row.getTop(), row.getRight(), row.getBottom());
        for (int i = 0; i < 3; i++) {
            assertNull(cell(row, i).getDrawable());
            assertEquals(0, ((ColorDrawable) cell(row, i).getBackground()).getColor());
        }
    }
}
