/*
 * Shows one topic of a book as a ViewPager of fragments under a tab strip, with an audio player
 * tied to a seek bar and a lyric panel. onCreate reads the book and topic ids from the intent
 * extras, stores the topic number in the shared AppConstants.currentTopic and starts a
 * LoadContentTask; reloadTopic starts one again whenever next, prev or the end of playback moves
 * to another topic. The per-page arrays audioPaths, seekPositions, currentTimes and durations are
 * indexed by page position and shared by onPageChanged, startPlayback, initPlayer and
 * showPlayNextButtons, which save the progress of the page being left and build a new AudioPlayer
 * for the next one. isPlaying is flipped together with the play/stop drawable on playButton, and
 * StorageUtil.playMode decides what happens when a clip ends.
 */
package com.quavivik.reader.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.analytics.agent.StatsAgent;
import com.quavivik.nskp1.AppConstants;
import com.quavivik.nskp1.R;
import com.quavivik.nskp1.db.BookDatabase;
import com.quavivik.nskp1.fragment.BilingualFragment;
import com.quavivik.nskp1.fragment.ContentFragmentPagerAdapter;
import com.quavivik.nskp1.fragment.ExamFragment;
import com.quavivik.nskp1.fragment.FileFragment;
import com.quavivik.nskp1.fragment.HtmlFragment;
import com.quavivik.nskp1.fragment.LrcFragment;
import com.quavivik.nskp1.fragment.TextFragment;
import com.quavivik.reader.module.BookPages;
import com.quavivik.reader.module.ShareInfo;
import com.quavivik.reader.module.TextSegment;
import com.quavivik.nskp1.util.AudioPlayer;
import com.quavivik.nskp1.util.DrawableUtil;
import com.quavivik.nskp1.util.StorageUtil;

import java.util.ArrayList;
import java.util.List;

public class ContentActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Shown in place of playerLayout when a clip ends and nothing follows; ib_replay swaps the two
     * back.
     */
    private RelativeLayout finishedLayout;
    RelativeLayout lyricLayout;
    RelativeLayout playerLayout;
    private Button settingButton;
    private Button backButton;
    private TextView pageIndexView;
    private Button replayButton;
    private Button nextButton;
    private Button prevButton;
    private LinearLayout tabLayout;
    ImageButton playButton;
    SeekBar seekBar;
    TextView currentTimeView;
    private TextView totalTimeView;
    TextView chapterNameView;
    // 视图指示
    TextView[] tabViews;
    TextView tabView;
    ContentFragmentPagerAdapter pagerAdapter;
    // 整个课程=１本书
    int bookId;
    // 第几课

    private int topicId;
    /**
     * Data of the loaded topic; getTitles() and getAudioPaths() are indexed by page position, and
     * lrcSegments drives lyric syncing.
     */
    BookPages chapterData;
    /**
     * Number of topics in the book; next, prev and auto-advance wrap AppConstants.currentTopic
     * within 1..topicSize.
     */
    private int topicSize;
    int pageCount;
    /**
     * Database id of the book's first topic; updateTitle adds the 1-based topic number to it, so
     * firstTopicId 40 and topic 3 give id 42.
     */
    private int firstTopicId;

    /**
     * Replaced by a new AudioPlayer whenever the audio source changes, not reused; set to null
     * when leaving with the back button.
     */
    public AudioPlayer mPlayer;
    Context context = this;

    private LrcFragment lrcFragment;
    /**
     * Index of the lyric line last synced; setLrc and onLrcClicked update it, and -1 is never kept
     * because setLrc returns before storing it.
     */
    int lrcIndex = 1;
    ProgressDialog progressDialog;
    boolean isPlaying = false;
    /**
     * Page whose audio is current; showPlayNextButtons moves it forward past pages with null audio
     * paths.
     */
    int currentIndex = 0;
    /**
     * Last page that had audio; used for the chapter name and as a fallback when currentIndex
     * lands on a page without audio.
     */
    int lastIndex = 0;
    /**
     * Page whose audio the current player holds; onPageChanged rebuilds the player only when the
     * new page differs from it.
     */
    int playingIndex = 0;
    ViewPager viewPager = null;

    private boolean isRestored = false;
    /**
     * Set by reloadTopic and showPlayNextButtons; tells startPlayback or initFragmentViewPager to
     * start playback on their own, and each of them clears it afterwards.
     */
    private boolean pendingLoad = false;
    private boolean isFirstLoad = false;
    /**
     * Registered with SettingActivity in onCreate and cleared in onDestroy.
     */
    public OnResultCallback mIonSettingSaveListener = new ContentResetListener(this);
    /**
     * durations, audioPaths, seekPositions and currentTimes all have one slot per page;
     * setupPlayer allocates three of them and initPlayer takes audioPaths from chapterData.
     */
    String[] durations;
    String[] audioPaths;
    int[] seekPositions;
    String[] currentTimes;

    /**
     * 将歌词位置重置为第一行
     */
    int resetLrcIndex() {
        lrcIndex = 0;
        return 0;
    }

    /**
     * 为各个Frgament加入参数
     * 　支持分页分课
     */
    private Bundle createArguments(ShareInfo lpInfo, int which) {
        // Every fragment gets the same chapterData under "article"; "whichFragment" is its page
        // position, which also equals its tab's view id.
        Bundle b = new Bundle();
        b.putSerializable("xmlFragment", lpInfo);
        b.putSerializable("article", chapterData);
        b.putInt("whichFragment", which);
        return b;
    }

    /**
     * 根据课程ｉｄ在数据库中获得课程的标题
     */
    private void updateTitle() {
        String tocTitle = "";
        BookDatabase db = new BookDatabase(context);
        // Maps the 1-based topic number to a database id, so topic 1 reads firstTopicId itself.
        tocTitle = BookDatabase.getTocTitle(firstTopicId + AppConstants.currentTopic - 1, context);
        pageIndexView.setText(tocTitle);
    }

    /**
     * 切换页面时保存当前进度，并为新页面准备音频
     */
    void onPageChanged(int position) {
        // Progress is saved only while the player panel is showing; when finishedLayout is up, the
        // old values for the page stay.
        if (playerLayout.getVisibility() == View.VISIBLE) {
            currentTimes[currentIndex] = currentTimeView.getText().toString();
            seekPositions[currentIndex] = seekBar.getProgress();
        }
        // A page without audio leaves the player alone, and the chapter name keeps the title of
        // lastIndex.
        if (audioPaths[position] != null) {
            // Switching back to the page already loaded keeps the running player and its position.
            if (mPlayer != null && playingIndex != position) {
                mPlayer.stop();
                isPlaying = false;
                playButton.setBackgroundDrawable(DrawableUtil.createSelector(context,
                        R.drawable.selector_player_play, R.drawable.selector_player_play_n));
                mPlayer = null;
                mPlayer = new AudioPlayer(seekBar);
                mPlayer.setActivity(this);
                mPlayer.setDataSource(audioPaths[position]);
                playingIndex = position;
                seekBar.setProgress(seekPositions[position]);
                mPlayer.prepare();
                currentTimeView.setText(currentTimes[position]);
                // Converts saved seek-bar progress to milliseconds, so progress 50 of max 100 on a
                // 200000 ms clip seeks to 100000; it comes after prepare() because the duration is
                // read from the prepared player.
                int seekPosition = seekPositions[position] * mPlayer.mediaPlayer.getDuration() / seekBar.getMax();
                // Start, seek, then pause leaves the new clip parked at its saved position with
                // the button showing play.
                mPlayer.start();
                mPlayer.mediaPlayer.seekTo(seekPosition);
                mPlayer.pause();
                isPlaying = false;
                playButton.setBackgroundDrawable(DrawableUtil.createSelector(context,
                        R.drawable.selector_player_play, R.drawable.selector_player_play_n));
                Log.e("mSeekPositions[currentFragment]", "" + seekPositions[position]);
            }
            chapterNameView.setText(chapterData.getTitles()[position]);
            lastIndex = position;
        } else {
            chapterNameView.setText(chapterData.getTitles()[lastIndex]);
        }
    }

    /**
     * 根据Fragment的类型将创建的Fragment加入队列
     */
    private void addFragment(ArrayList fragments, ShareInfo lpInfo, int fragmentType,
                             int which) {
        // Type codes run 1 to 6 as chosen in initFragmentViewPager; any other value adds no
        // fragment, which would leave fewer pages than tabs.
        switch (fragmentType) {
            case 1:
                TextFragment textFrag = new TextFragment();
                textFrag.setArguments(createArguments(lpInfo, which));
                fragments.add(textFrag);
                break;
            case 2:
                BilingualFragment bilingualFrag = new BilingualFragment();
                bilingualFrag.setArguments(createArguments(lpInfo, which));
                fragments.add(bilingualFrag);
                break;
            case 3:
                HtmlFragment htmlFrag = new HtmlFragment();
                htmlFrag.setArguments(createArguments(lpInfo, which));
                fragments.add(htmlFrag);
                break;
            case 4:
                ExamFragment examFrag = new ExamFragment();
                examFrag.setArguments(createArguments(lpInfo, which));
                fragments.add(examFrag);
                break;
            case 5:
                FileFragment fileFrag = new FileFragment();
                fileFrag.setArguments(createArguments(lpInfo, which));
                fragments.add(fileFrag);
                break;
            case 6:
                // Kept in a field so setLrc can scroll it; if a topic has several lyric pages, the
                // last one built is the one that gets scrolled.
                lrcFragment = new LrcFragment();
                lrcFragment.setArguments(createArguments(lpInfo, which));
                fragments.add(lrcFragment);
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing unless pendingLoad is set; it then builds a fresh player for currentIndex,
     * clears all saved progress, starts playback and clears the flag.
     */
    private void startPlayback() {
        if (pendingLoad) {
            finishedLayout.setVisibility(View.GONE);
            lyricLayout.setVisibility(View.VISIBLE);
            playerLayout.setVisibility(View.VISIBLE);
            if (mPlayer != null) {
                mPlayer.stop();
                isPlaying = false;
                playButton.setBackgroundDrawable(DrawableUtil.createSelector(context,
                        R.drawable.selector_player_play, R.drawable.selector_player_play_n));
            }
            mPlayer = null;
            mPlayer = new AudioPlayer(seekBar);
            mPlayer.setActivity(this);
            String audioPath = audioPaths[currentIndex];
            mPlayer.setDataSource(audioPath);
            int seekposition = seekPositions[currentIndex];
            mPlayer.mediaPlayer.seekTo(seekposition);
            seekBar.setProgress(0);
            mPlayer.prepare();
            // Clears the saved time and seek position of every page, so any other page opened
            // later starts from 00:00.
            resetProgress();
            currentTimeView.setText("00:00");
            if (!isPlaying && mPlayer != null) {
                mPlayer.start();
                playButton.setBackgroundDrawable(DrawableUtil.createSelector(
                        context, R.drawable.selector_player_stop,
                        R.drawable.selector_player_stop_n));
                isPlaying = true;
            }
            pendingLoad = false;
        }

    }

    /**
     * Works because initFragmentViewPager gives each tab its position as view id, so comparing ids
     * to currentIndex finds the selected tab.
     */
    final void updateTabSelection() {
        int length = tabViews.length;
        for (int i = 0; i < length; i++) {
            if (tabViews[i].getId() == currentIndex) {
                tabViews[i].setBackgroundResource(R.drawable.tab_sel);
                tabViews[i].setTextColor(Color.BLACK);
            } else {
                tabViews[i].setBackgroundResource(0);
                tabViews[i].setTextColor(Color.WHITE);
            }
        }
    }

    /**
     * Bounded by currentTimes.length; durations and seekPositions are allocated with the same
     * pageCount length in setupPlayer.
     */
    private void resetProgress() {
        for (int i = 0; i < currentTimes.length; i++) {
            currentTimes[i] = "00:00";
            durations[i] = "00:00";
            seekPositions[i] = 0;
        }
    }

    /**
     * Chooses the first page with a non-empty audio path and points currentIndex, playingIndex and
     * lastIndex at it; if none has one, filePath stays null and the indices stay 0.
     */
    final void initPlayer() {
        currentIndex = 0;
        audioPaths = chapterData.getAudioPaths();
        String filePath = null;
        for (int i = 0, j = audioPaths.length; i < j; i++) {

            String path = chapterData.getAudioPaths()[i];
            if (!TextUtils.isEmpty(path)) {
                // The null check keeps the first match even though the loop runs over every path.
                if (filePath == null) {
                    filePath = path;
                    playingIndex = i;
                    currentIndex = i;
                    lastIndex = i;
                }
            }
        }
        if (mPlayer != null) {
            mPlayer.stop();
            isPlaying = false;
            playButton.setBackgroundDrawable(DrawableUtil.createSelector(context,
                    R.drawable.selector_player_play, R.drawable.selector_player_play_n));
        }
        mPlayer = null;
        mPlayer = new AudioPlayer(seekBar);
        mPlayer.setActivity(this);
        mPlayer.setDataSource(filePath);
        int seekposition = seekPositions[currentIndex];
        mPlayer.mediaPlayer.seekTo(seekposition);
        seekBar.setProgress(0);
        mPlayer.prepare();
        resetProgress();
        currentTimeView.setText("00:00");
        chapterNameView.setText(chapterData.getTitles()[playingIndex]);

    }

    /**
     * 有音频时显示播放器并初始化播放进度
     */
    void setupPlayer() {
        // With no audio at all, the per-page arrays are not allocated and the player is not built.
        if (AppConstants.audioCount != 0) {
            lyricLayout.setVisibility(View.VISIBLE);
            pageCount = chapterData.getAudioPaths().length;
            currentTimes = new String[pageCount];
            seekPositions = new int[pageCount];
            durations = new String[pageCount];
            initPlayer();
        }
    }

    /**
     * 显示或隐藏歌词面板
     */
    void toggleLyric() {
        lyricLayout.setVisibility(lyricLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * 播放到结尾时的处理
     */
    private void handlePlaybackEnd() {
        // If the activity was paused while audio played, playback stops at the finished panel
        // instead of loading the next topic.
        if (pausedWhilePlaying) {
            playerLayout.setVisibility(View.GONE);
            finishedLayout.setVisibility(View.VISIBLE);
            isPlaying = false;
            currentIndex = viewPager.getCurrentItem();
        } else {
            // 自动播放下一个topic
            AppConstants.currentTopic++;
            // Wraps past the last topic, so with topicSize 5, topic 5 becomes 6 and then 1.
            if (AppConstants.currentTopic > topicSize) {
                AppConstants.currentTopic = 1;
            }
            reloadTopic();
        }

    }

    private void reloadTopic() {
        // Makes the next startPlayback or initFragmentViewPager start audio on its own for the
        // topic being loaded.
        pendingLoad = true;
        LoadContentTask task = new LoadContentTask(this);
        task.execute();
    }

    /**
     * 启动Fragment ViewPager
     */
    public void initFragmentViewPager() {
        viewPager = (ViewPager) findViewById(R.id.vp_fragments);
        // 填入所有的Fragment
        ArrayList fragmentsList = new ArrayList();
        BookDatabase db = new BookDatabase(context);
        // The fragment list comes from the database for the current topic, that is
        // AppConstants.currentTopic.
        List fragments = db.getTocFragments(bookId, AppConstants.currentTopic, context);
        int pageSize = fragments.size();
        // The tab strip is rebuilt from scratch on each call, one tab per fragment entry.
        tabViews = new TextView[pageSize];
        tabLayout.setOrientation(LinearLayout.HORIZONTAL);
        tabLayout.removeAllViews();
        FragmentManager fm = getSupportFragmentManager();
        for (int i = 0; i < pageSize; i++) {
            ShareInfo lpInfo = (ShareInfo) fragments.get(i);
            String typeText = lpInfo.getFragmentType();
            tabView = new TextView(this);
            // Tabs share the width stored in AppConstants.screenWidth, which LoadingActivity
            // sets to the screen width. For example, 720 px across 4 tabs gives 180 px each.
            tabView.setWidth(AppConstants.screenWidth / pageSize);
            // A topic with no fragment entries would divide by zero when setting the tab width.
            tabView.setGravity(Gravity.CENTER_HORIZONTAL);
            tabView.setTextColor(Color.WHITE);
            tabView.setTextSize(12);
            // The view id doubles as the page position; updateTabSelection depends on this.
            tabView.setId(i);
            tabViews[i] = tabView;
            tabView.setText(lpInfo.getTitle());
            tabLayout.addView(tabView);
            // Picks the fragment type from the entry's type string; an unknown string falls back
            // to a text fragment.
            if (typeText.equals(AppConstants.typeText)) {
                addFragment(fragmentsList, lpInfo, 1, i);
            } else if (typeText.equals(AppConstants.typeHtml)) {
                addFragment(fragmentsList, lpInfo, 3, i);
            } else if (typeText.equals(AppConstants.typeBilingual)) {
                addFragment(fragmentsList, lpInfo, 2, i);
            } else if (typeText.equals(AppConstants.typeLrc)) {
                addFragment(fragmentsList, lpInfo, 6, i);
            } else if (typeText.equals(AppConstants.typeExam)) {
                addFragment(fragmentsList, lpInfo, 4, i);
            } else if (typeText.equals(AppConstants.typeFile)) {
                addFragment(fragmentsList, lpInfo, 5, i);
            } else {
                addFragment(fragmentsList, lpInfo, 1, i);
            }
        }
        // The first call builds the adapter; later calls give the existing adapter new fragments
        // and refresh the title, which onCreate set the first time.
        if (pagerAdapter == null) {
            pagerAdapter = new ContentFragmentPagerAdapter(fm, fragmentsList);
        } else {
            pagerAdapter.setFragments(fm, fragmentsList);
            updateTitle();
        }
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(currentIndex);
        // An offscreen limit equal to the page count keeps every page of the topic alive in the
        // pager.
        viewPager.setOffscreenPageLimit(pageSize);
        updateTabSelection();
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setOnClickListener(new PageSelectClickListener(this, i));
        }
        // 侦听Page变化的处理
        viewPager.setOnPageChangeListener(new PageChangeListener(this));
        // Auto-start path after a topic reload: show the player, load the first page with audio
        // and begin playing.
        if (pendingLoad) {
            finishedLayout.setVisibility(View.GONE);
            lyricLayout.setVisibility(View.VISIBLE);
            playerLayout.setVisibility(View.VISIBLE);
            initPlayer();
            if (!isPlaying && mPlayer != null) {
                mPlayer.start();
                playButton.setBackgroundDrawable(DrawableUtil.createSelector(
                        context, R.drawable.selector_player_stop,
                        R.drawable.selector_player_stop_n));
                isPlaying = true;
            }
            pendingLoad = false;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Stops audio before finishing so the clip does not keep playing after the screen
            // closes.
            case R.id.ib_back: {
                if (mPlayer != null) {
                    mPlayer.stop();
                }
                mPlayer = null;
                finish();
                break;
            }
            // SettingActivity reports saved settings back through mIonSettingSaveListener,
            // registered in onCreate.
            case R.id.ib_setting: {
                Intent intent = new Intent(ContentActivity.this,
                        SettingActivity.class);
                startActivity(intent);
                break;
            }
            // Toggles between pause and start, changing the clicked button's drawable to match the
            // new state.
            case R.id.ib_player: {
                if (isPlaying) {
                    v.setBackgroundDrawable(DrawableUtil.createSelector(
                            context, R.drawable.selector_player_play,
                            R.drawable.selector_player_play_n));
                    mPlayer.pause();
                    isPlaying = false;
                } else {
                    v.setBackgroundDrawable(DrawableUtil.createSelector(
                            context, R.drawable.selector_player_stop,
                            R.drawable.selector_player_stop_n));
                    mPlayer.start();
                    isPlaying = true;
                }
                break;
            }
            // Rewinds the current clip to the start; if it is already playing it only jumps back.
            case R.id.ib_replay: {
                playerLayout.setVisibility(View.VISIBLE);
                finishedLayout.setVisibility(View.GONE);
                if (mPlayer != null) {
                    mPlayer.mediaPlayer.seekTo(0);
                    seekBar.setProgress(0);
                    currentTimeView.setText("00:00");
                    if (!isPlaying) {
                        mPlayer.start();
                        isPlaying = true;
                        playButton.setBackgroundDrawable(DrawableUtil.createSelector(
                                context, R.drawable.selector_player_stop,
                                R.drawable.selector_player_stop_n));
                    }
                }
                break;
            }
            case R.id.ib_next: {
                AppConstants.currentTopic++;
                if (AppConstants.currentTopic > topicSize) {
                    AppConstants.currentTopic = 1;
                }
                reloadTopic();
                break;
            }
            // Wraps below the first topic, so topic 1 becomes 0 and then topicSize.
            case R.id.ib_prev: {
                AppConstants.currentTopic--;
                if (AppConstants.currentTopic <= 0) {
                    AppConstants.currentTopic = topicSize;
                }
                reloadTopic();
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatsAgent.onCreate(this);
        setContentView(R.layout.content);
        lyricLayout = (RelativeLayout) findViewById(R.id.rl_lyric);
        finishedLayout = (RelativeLayout) findViewById(R.id.rl_finished);
        playerLayout = (RelativeLayout) findViewById(R.id.rl_player);
        replayButton = (Button) findViewById(R.id.ib_replay);
        nextButton = (Button) findViewById(R.id.ib_next);
        prevButton = (Button) findViewById(R.id.ib_prev);
        pageIndexView = (TextView) findViewById(R.id.tv_content_page);
        settingButton = (Button) findViewById(R.id.ib_setting);
        backButton = (Button) findViewById(R.id.ib_back);
        tabLayout = (LinearLayout) findViewById(R.id.ll_tabs);
        playButton = (ImageButton) findViewById(R.id.ib_player);
        seekBar = (SeekBar) findViewById(R.id.sb_progress);
        currentTimeView = (TextView) findViewById(R.id.tv_cur_time);
        totalTimeView = (TextView) findViewById(R.id.tv_total_time);
        chapterNameView = (TextView) findViewById(R.id.tv_name);
        playerLayout.setVisibility(View.VISIBLE);
        finishedLayout.setVisibility(View.GONE);
        // Registers this activity's listener in a static slot on SettingActivity; onDestroy sets
        // it back to null.
        SettingActivity.setmIonSettingSaveListener(this.mIonSettingSaveListener);
        backButton.setOnClickListener(this);
        settingButton.setOnClickListener(this);
        replayButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        seekBar.setOnClickListener(new ContentActionClickListener(this));
        seekBar.setOnSeekBarChangeListener(new PlayerSeekBarListener(this));
        Intent intent = getIntent();
        Bundle bd = intent.getExtras();
        // The intent must carry extras, or bd is null here; a missing key reads as 0.
        bookId = bd.getInt("bookId");
        topicId = bd.getInt("topicId");
        firstTopicId = bd.getInt("firstTopicId");
        topicSize = bd.getInt("topicSize");
        // Must be set before updateTitle and before the load task, since both read the shared
        // topic number.
        AppConstants.currentTopic = topicId;
        updateTitle();
        LoadContentTask task = new LoadContentTask(this);
        task.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPlayer != null) {
            mPlayer.stop();
        }
        SettingActivity.setmIonSettingSaveListener(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only acts while audio plays; it seeks 300 ms before the tapped line's start, so a line at
     * 12000 ms seeks to 11700.
     */
    public void onLrcClicked(int position) {
        if (isPlaying) {
            lrcIndex = position;
            TextSegment textSegment = (TextSegment) chapterData.lrcSegments.get(position);
            int startTime = textSegment.getStartTime();
            mPlayer.mediaPlayer.seekTo(startTime - 300);
        }
    }

    /**
     * Set in onPause when audio is playing and cleared again in onRestart and onResume;
     * handlePlaybackEnd reads it to choose between the finished panel and loading the next topic.
     */
    boolean pausedWhilePlaying = false;

    @Override
    protected void onPause() {
        super.onPause();
        if (mPlayer != null && isPlaying) {
            pausedWhilePlaying = true;
        }
        StatsAgent.onPause(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (pausedWhilePlaying) {
            pausedWhilePlaying = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pausedWhilePlaying) {
            pausedWhilePlaying = false;
        }
        StatsAgent.onResume(this);
    }


    /**
     * 重设置界面
     */
    public void reSetting() {
        // The existing adapter receives the new fragments; setFragments dismisses the word popups.
        initFragmentViewPager();
    }


    /**
     * Formats milliseconds as mm:ss with zero padding, so 75500 shows 01:15; past 99 minutes the
     * minutes have three digits.
     */
    public void setCurtime(int curtime) {
        String min = (curtime / 60000 < 10 ? "0" : "") + curtime / 60000;
        StringBuilder s = new StringBuilder("");
        if (curtime / 1000 % 60 < 10) {
            s.append("0" + curtime / 1000 % 60);
        } else {
            s.append(curtime / 1000 % 60);
        }
        currentTimeView.setText(min + ":" + s);
        currentTimeView.invalidate();
    }

    /**
     * Formats the time like setCurtime, then moves the lyric view to the line reached at position.
     */
    public void setLrc(final int position) {
        //对歌词进行定位
        String min = (position / 60000 < 10 ? "0" : "") + position / 60000;
        StringBuilder s = new StringBuilder("");
        if (position / 1000 % 60 < 10) {
            s.append("0" + position / 1000 % 60);
        } else {
            s.append(position / 1000 % 60);
        }
        currentTimeView.setText(min + ":" + s);
        currentTimeView.invalidate();
        // This finds the last lyric line whose start time is not after position. The final
        // line counts only once playback is strictly past its start.
        int size = chapterData.lrcSegments.size();
        for (int k = 0; k < size; k++) {
            if (position >= ((TextSegment) chapterData.lrcSegments.get(k)).getStartTime()) {
                if (k == chapterData.lrcSegments.size() - 1) {
                    if (position > ((TextSegment) chapterData.lrcSegments.get(k)).getStartTime()) {
                        lrcIndex = k;
                        lrcFragment.scrollToLine(lrcIndex, 3);
                        return;
                    }
                }
            } else if (k == 0 || position >= ((TextSegment) chapterData.lrcSegments.get(k - 1)).getStartTime()) {
                lrcIndex = k - 1;
                if (lrcIndex == -1) {
                    return;
                }
                // Lines past index 2 scroll with mode 1; the first three lines use mode 2.
                if (lrcIndex > 2) {
                    lrcFragment.scrollToLine(lrcIndex, 1);
                    return;
                } else {
                    lrcFragment.scrollToLine(lrcIndex, 2);
                    return;
                }
            }
        }
    }


    /**
     * Called with an already formatted duration string.
     */
    public void setTotalTime(String totalTime) {
        totalTimeView.setText(totalTime);
        totalTimeView.invalidate();
    }

    /**
     * 一段音频播放结束后，根据播放模式决定下一步
     */
    public void showPlayNextButtons() {
        // If the current page has no audio, falls back to the last page that had some.
        if (audioPaths[currentIndex] == null) {
            currentIndex = lastIndex;
        }
        // Play mode 0 stops at the finished panel; mode 1 moves to the next page with audio and
        // then on to the next topic; mode 2 loops through the pages with audio in this topic.
        switch (StorageUtil.playMode) {
            case 0:
                playerLayout.setVisibility(View.GONE);
                finishedLayout.setVisibility(View.VISIBLE);
                isPlaying = false;
                break;
            case 1:
                // With one audio page or fewer there is nothing to advance to within the topic.
                if (AppConstants.audioCount > 1) {
                    int length = audioPaths.length;
                    currentIndex++;
                    while (currentIndex < length) {
                        if (audioPaths[currentIndex] != null) {
                            viewPager.setCurrentItem(currentIndex);
                            pendingLoad = true;
                            startPlayback();
                            return;
                        } else {
                            currentIndex++;
                        }
                    }
                    handlePlaybackEnd();
                } else {
                    handlePlaybackEnd();
                }
                break;
            case 2:
                // Searches forward and wraps by setting -1 so the next increment gives 0; with
                // paths a, null, b and currentIndex 2, it wraps and plays page 0.
                while (AppConstants.audioCount > 1) {
                    int length = audioPaths.length;
                    currentIndex++;
                    if (currentIndex < length) {
                        if (audioPaths[currentIndex] != null) {
                            viewPager.setCurrentItem(currentIndex);
                            pendingLoad = true;
                            startPlayback();
                            return;
                        }
                    } else {
                        currentIndex = -1;
                    }
                }
                // Reached only when the topic has at most one audio page: rewind the same clip and
                // play it again.
                if (mPlayer != null) {
                    mPlayer.pause();
                    isPlaying = false;
                    mPlayer.mediaPlayer.seekTo(0);
                    seekBar.setProgress(0);
                    isPlaying = true;
                    mPlayer.start();
                    playButton.setBackgroundDrawable(DrawableUtil.createSelector(
                            context, R.drawable.selector_player_stop,
                            R.drawable.selector_player_stop_n));
                }

                break;
            default:
                break;
        }
    }
}
