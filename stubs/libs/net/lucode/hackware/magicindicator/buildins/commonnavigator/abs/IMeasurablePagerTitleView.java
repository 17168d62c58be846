// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), which no registry serves:
// a title that tells where its content (its text) sits inside it, for indicators that wrap the content.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentRight();
}
