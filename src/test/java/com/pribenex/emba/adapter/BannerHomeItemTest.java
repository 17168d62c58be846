package com.pribenex.emba.adapter;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pribenex.base.bean.BannerEmbaBean;
import com.pribenex.base.viewpagebanner.BGABanner;
import com.pribenex.emba.R;
import com.pribenex.emba.bean.EmbaListInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The EMBA home banner row: one page per banner entry, each showing its image view, turning by itself when there are
 * two or more entries and standing still with one.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerHomeItemTest {

    private static BGABanner bind(String banners) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView parent = new RecyclerView(activity);
        parent.setLayoutManager(new LinearLayoutManager(activity));
        BannerHomeItem item = new BannerHomeItem(activity);
        View row = LayoutInflater.from(activity).inflate(item.itemLayoutId(), parent, false);
        EmbaListInfo info = new EmbaListInfo();
        List<BannerEmbaBean> list = new Gson().fromJson(banners, new TypeToken<List<BannerEmbaBean>>() {}.getType());
        info.setBannerEmbaBeans(list);
        item.itemData(new BaseViewHolder(row), info);
        activity.setContentView(row);
        shadowOf(Looper.getMainLooper()).idle();
        return row.findViewById(R.id.bgaBanner);
    }

    @Test
    public void severalBannersTurnByThemselves() {
        BGABanner banner = bind("[{\"image\":\"a.png\",\"bind_type\":\"live\"},{\"image\":\"b.png\",\"bind_type\":\"course\"}]");
        assertTrue(banner.getItemView(0).findViewById(R.id.imgView) instanceof ImageView);
        assertTrue(banner.getItemView(1) != null);
        assertEquals(0, banner.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, banner.getCurrentItem());
        // Scrolled out of the list and back: detached, then attached again, it turns on.
        ViewGroup parent = (ViewGroup) banner.getParent();
        int index = parent.indexOfChild(banner);
        parent.removeView(banner);
        parent.addView(banner, index);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, banner.getCurrentItem());
    }

    @Test
    public void oneBannerStandsStill() {
        BGABanner banner = bind("[{\"image\":\"a.png\",\"bind_type\":\"live\"}]");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(0, banner.getCurrentItem());
        assertEquals(null, banner.getItemView(1));
    }
}
