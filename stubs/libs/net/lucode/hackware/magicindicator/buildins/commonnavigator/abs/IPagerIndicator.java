// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), which no registry serves:
// the mark under the titles that follows the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The bounds of every title, in the navigator's content coordinates, after each layout. */
    void onPositionDataProvide(List<PositionData> dataList);
}
