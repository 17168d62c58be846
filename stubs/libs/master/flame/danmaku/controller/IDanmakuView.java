// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: a layer of comments
// flying across the picture.
package master.flame.danmaku.controller;

public interface IDanmakuView {
    void setVisibility(int visibility);

    /** Sends one comment across the layer. */
    void addDanmaku(CharSequence text);

    void pause();

    void resume();

    /** Clears the layer; it takes no more comments. */
    void release();
}
