/*
 * Main screen with four tabs: a ViewPager holds the home, story, photo and "me" fragments, and a
 * bottom bar reflects the selected page. A tab tap and a swipe both end in `changeBottomMenu`,
 * which resets all four bar items and then highlights one, keeping the bar in step with the pager.
 * Selecting the last page also tells the "me" fragment to scroll back to the top. A separate play
 * button opens PlayAudioActivity.
 */
package com.ixderel.fhy.app.act.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.fhy.R;
import com.ixderel.fhy.app.act.main.ui.adapter.IndexFragmentAdapter;
import com.ixderel.fhy.app.act.main.ui.storys.PlayAudioActivity;
import com.ixderel.fhy.app.base.BaseMvpActivity;
import com.ixderel.fhy.app.base.BaseMvpFragment;
import com.ixderel.fhy.app.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class MainTabActivity extends BaseMvpActivity<BasePresenter> {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.lay_home)
    LinearLayout layHome;
    @BindView(R.id.lay_story)
    LinearLayout layStory;
    @BindView(R.id.lay_me)
    LinearLayout layMe;
    @BindView(R.id.lay_photo)
    LinearLayout layPhoto;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.iv_story)
    ImageView ivStory;
    @BindView(R.id.tv_story)
    TextView tvStory;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.iv_me)
    ImageView ivMe;
    @BindView(R.id.tv_me)
    TextView tvMe;
    @BindView(R.id.play)
    FrameLayout play;
    @BindView(R.id.img_play)
    ImageView imgPlay;
    /**
     * The order in which fragments are added fixes the page indexes 0 to 3 that `onViewClicked`
     * and `changeBottomMenu` rely on; reordering the list means updating both.
     */
    List<BaseMvpFragment> fragmentList = new ArrayList<>();
    IndexFragmentAdapter adapter;
    FragmentHome fragmentHome;
    FragmentCqStorys fragmentStorys;
    FragmentTravelPhotos fragmentPhotos;
    FragmentMe fragmentMe;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_tab;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        fragmentHome = FragmentHome.getInstance();
        fragmentStorys = FragmentCqStorys.getInstance();
        fragmentPhotos = FragmentTravelPhotos.getInstance();
        fragmentMe = FragmentMe.getInstance();


        fragmentList.add(fragmentHome);
        fragmentList.add(fragmentStorys);
        fragmentList.add(fragmentPhotos);
        fragmentList.add(fragmentMe);

        adapter = new IndexFragmentAdapter(getSupportFragmentManager(), fragmentList);
        viewpager.setAdapter(adapter);
        // With four pages, a limit of 4 covers the three neighbours of any page, so no tab
        // fragment is torn down when the user switches tabs.
        viewpager.setOffscreenPageLimit(4);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This keeps the bottom bar correct when the page changes by swiping rather than
                // by tapping a tab.
                changeBottomMenu(position);
                // `getChildCount` counts the pager's attached page views, not the adapter's items;
                // with all four pages kept alive it is 4, so position 3, the "me" page, triggers
                // the scroll reset.
                if (position == viewpager.getChildCount() - 1) {
                    if (fragmentMe != null) {
                        fragmentMe.scrollTo0();
                    }

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Each tab highlights its bar item and then moves the pager. If the page actually changes,
     * `onPageSelected` also runs `changeBottomMenu` with the same index, which repeats the work
     * without harm.
     */
    @OnClick({R.id.lay_home, R.id.lay_story, R.id.lay_photo, R.id.lay_me, R.id.play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_home:
                changeBottomMenu(0);
                viewpager.setCurrentItem(0);
                break;
            case R.id.lay_story:
                changeBottomMenu(1);
                viewpager.setCurrentItem(1);
                break;
            case R.id.lay_photo:
                changeBottomMenu(2);
                viewpager.setCurrentItem(2);
                break;
            case R.id.lay_me:
                changeBottomMenu(3);
                viewpager.setCurrentItem(3);
                break;
            case R.id.play:
                // The player is opened with page number 1 and position 0 as fixed extras, whatever
                // tab is active.
                startActivity(new Intent(mContext, PlayAudioActivity.class)
                        .putExtra("pageNum", 1)
                        .putExtra("position", 0));
                break;
            default:
                break;
        }
    }

    /**
     * Index of the tab last highlighted by `changeBottomMenu`; an index outside 0 to 3 leaves it
     * unchanged.
     */
    private int indexTag;

    /**
     * First resets all four icons and labels to their unselected gray state, then highlights only
     * the item for `index`. For example, an index of 2 turns the photo icon and its label orange.
     * An index outside 0 to 3 leaves every item gray.
     */
    public void changeBottomMenu(int index) {
        int colorOrange = getResources().getColor(R.color.all_orange_color);
        int colorGray = getResources().getColor(R.color.all_text_gray_color);
        ivHome.setImageResource(R.mipmap.main_home_unselect);
        ivStory.setImageResource(R.mipmap.main_story_unslect);
        ivPhoto.setImageResource(R.mipmap.main_photo_unselect);
        ivMe.setImageResource(R.mipmap.main_me_unselet);
        tvHome.setTextColor(colorGray);
        tvStory.setTextColor(colorGray);
        tvPhoto.setTextColor(colorGray);
        tvMe.setTextColor(colorGray);
        switch (index) {
            case 0:
                indexTag = 0;
                ivHome.setImageResource(R.mipmap.main_home_select);
                tvHome.setTextColor(colorOrange);
                break;
            case 1:
                indexTag = 1;
                ivStory.setImageResource(R.mipmap.main_story_slect);
                tvStory.setTextColor(colorOrange);
                break;
            case 2:
                indexTag = 2;
                ivPhoto.setImageResource(R.mipmap.main_photo_select);
                tvPhoto.setTextColor(colorOrange);
                break;
            case 3:
                indexTag = 3;
                ivMe.setImageResource(R.mipmap.main_me_select);
                tvMe.setTextColor(colorOrange);
                break;
            default:
                break;
        }
    }

}
