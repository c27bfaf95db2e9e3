/*
 * Lists one video monitor row per URL and plays every row through a single live player shared by
 * the adapter. Tapping a row's play icon points that player at the row's video view and starts the
 * row's URL. If the same row was tapped last, the tap toggles pause and resume instead;
 * lastestIndex carries that memory between taps. The full-screen icon hands the row's URL to
 * another activity, and a lifecycle callback stops the player once the host activity is destroyed.
 * Each holder receives the player's events, logging them and showing toasts for messages and
 * negative codes.
 */
package com.velmetix.twapp.adapter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.velmetix.twapp.R;
import com.velmetix.twapp.interfaces.OnRecyItemClickListener;
import com.velmetix.twapp.view.FullScreenActivity;

import java.util.List;

public class AlarmMinitorAdapter extends RecyclerView.Adapter<AlarmMinitorAdapter.ViewHolder> {

    private OnRecyItemClickListener mOnItemClickListener;
    String mp4Url = "";
    /**
     * Adapter position of the row whose play icon was tapped last; -1 means none yet, so the first
     * tap on any row starts playback.
     */
    private int lastestIndex=-1;
    private int mCurrentRenderRotation = 0;
    /**
     * One player for the whole list: starting another row's URL re-targets it to that row's view
     * rather than creating a new player.
     */
    TXLivePlayer mLivePlayer;
    private List<String> mList;
    private Activity context;

    public AlarmMinitorAdapter(List<String> list,Activity context) {
        mLivePlayer = new TXLivePlayer(context);
        mLivePlayer.setRenderMode(1);
        mList = list;
        this.context=context;
        // Registered on the Application because the adapter has no lifecycle of its own. The
        // callback ignores every activity but the host and unregisters itself after cleanup, so it
        // does not fire again for later activities.
        context.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity activity) {
                if (activity != context) return;
                mLivePlayer.setPlayListener(null);
                mLivePlayer.stopPlay(true);
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alarm_minitor, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Titles are 1-based: position 0 shows the label followed by 1, and position 2 by 3.
        holder.tvTitle.setText("视频监控"+ (position+1));

    }

    public void setOnItemClickListener(OnRecyItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView never hands a
        // holder built for one position to another.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener ,ITXLivePlayListener{
        @BindView(R.id.iv_play)
        ImageView ivPlay;
        @BindView(R.id.iv_quanping)
        ImageView ivQuanping;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.video_view)
        TXCloudVideoView video_view;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ivPlay.setOnClickListener(this);
            // Tapping the video only reveals the play icon, choosing its image by whether the
            // shared player is playing; it does not start or stop playback.
            video_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mLivePlayer.isPlaying()){//控制暂停展示
                        ivPlay.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_pause));
                        ivPlay.setVisibility(View.VISIBLE);
                    }else{//控制播放展示(缓冲页面)
                        ivPlay.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_bofang));
                        ivPlay.setVisibility(View.VISIBLE);
                    }
                }
            });

            ivQuanping.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (mLivePlayer==null)return;
                    // Passes the URL at this holder's current position as the "url" extra; the
                    // shared player is not paused here.
                    context.startActivity(new Intent(context, FullScreenActivity.class).putExtra("url",mList.get(getAdapterPosition())));
                }
            });

        }

        @Override
        public void onClick(View view) {
            // Both are reassigned on every tap because the player is shared: the player then
            // renders into this row's view and reports events to this holder.
            mLivePlayer.setPlayerView(video_view);
            mLivePlayer.setPlayListener(this);
            // Example: taps on row 0, row 0, row 0, then row 2 give start URL 0, pause, resume,
            // start URL 2.
            if(lastestIndex!=getAdapterPosition()){//第一次点击或切换条目时加载url
                ivPlay.setVisibility(View.GONE);
                mLivePlayer.startPlay(mList.get(getAdapterPosition()), 3);
            }else {
                if(mLivePlayer.isPlaying()){
                    mLivePlayer.pause();
                    ivPlay.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_bofang));
                    ivPlay.setVisibility(View.VISIBLE);
                }else{
                    ivPlay.setVisibility(View.GONE);
                    mLivePlayer.resume();
                }
            }
            // Recorded after the branch so the comparison above always sees the previous tap's
            // row.
            lastestIndex=getAdapterPosition();

        }

        @Override
        public void onPlayEvent(int event, Bundle param) {
            Log.d("Play video", "receive event: " + event + ", " + param.getString("EVT_MSG"));
            // The branches up to 2009 only write log lines, and 2009 also logs its two size
            // parameters; 2011 returns before the toast check below.
            if (event == 2004) {
                Log.d("AutoMonitor", "PlayFirstRender,cost=" + "PLAY_EVT_PLAY_BEGIN");
            } else if (event == -2301 || event == 2006) {
                Log.d("AutoMonitor", "PlayFirstRender,cost=" + "PLAY_ERR_NET_DISCONNECT");
            } else if (event == 2007) {
                Log.d("AutoMonitor", "PlayFirstRender,cost=" + "PLAY_EVT_PLAY_LOADING");
            } else if (event == 2003) {
                Log.d("AutoMonitor", "PlayFirstRender,cost=" + "PLAY_EVT_RCV_FIRST_I_FRAME");
            } else if (event == 2009) {
                Log.d("Play video", "size " + param.getInt("EVT_PARAM1") + "x" + param.getInt("EVT_PARAM2"));
            } else if (event == 2011) {
                return;
            } else if (event == 2012) {
                // The message bytes are decoded as UTF-8. Missing, empty or undecodable data shows
                // an empty toast, and nothing is shown when param is null.
                String msg = null;
                if (param != null) {
                    byte[] data = param.getByteArray("EVT_GET_MSG");
                    try {
                        if (data != null && data.length > 0) {
                            msg = new String(data, "UTF-8");
                        } else {
                            msg = "";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        msg = "";
                    }
                    Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
                }
            }
            // Any negative event code, including -2301 logged above, also shows the event message
            // as a toast.
            if (event < 0) {
                Toast.makeText(context,param.getString("EVT_MSG"),Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onNetStatus(Bundle status) {

        }
    }




}
