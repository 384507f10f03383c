/*
 * Supplies two fixed lists from one shared instance: fasting states built from four parallel
 * string-array resources, and knowledge entries written as literals. getStateList reads the given
 * context's resources and builds a new list on every call; getKnowledgeList needs no context.
 */
package com.soltano.lightfasting.util;

import android.content.Context;
import android.content.res.Resources;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.FastingStateBean;
import com.soltano.lightfasting.ui.plan.bean.KnowledgeBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The content that ships with the app: the nine stages of a fast in the order of their hours, and
 * the fasting knowledge list.
 */
public class FastingStateProvider {

    private static final FastingStateProvider INSTANCE = new FastingStateProvider();

    public static FastingStateProvider getInstance() {
        return INSTANCE;
    }

    public List<FastingStateBean> getStateList(Context context) {
        Resources resources = context.getResources();
        String[] names = resources.getStringArray(R.array.fasting_state_names);
        String[] stages = resources.getStringArray(R.array.fasting_state_stages);
        String[] times = resources.getStringArray(R.array.fasting_state_times);
        String[] descs = resources.getStringArray(R.array.fasting_state_descs);
        List<FastingStateBean> states = new ArrayList<>();
        // Loops over names only; stages, times and descs are read at the same index, so each needs
        // at least as many entries or an ArrayIndexOutOfBoundsException follows.
        for (int i = 0; i < names.length; i++) {
            // Each state gets the same two drawables; only the four texts differ.
            states.add(new FastingStateBean(R.drawable.ic_fasting_state_small, R.drawable.ic_fasting_state,
                    names[i], stages[i], times[i], descs[i]));
        }
        return states;
    }

    public List<KnowledgeBean> getKnowledgeList() {
        // Arrays.asList gives a fixed-size list built anew on each call: set works, but add and
        // remove throw UnsupportedOperationException.
        return Arrays.asList(
                new KnowledgeBean("什么是轻断食？",
                        "轻断食是一种有规律地安排进食与禁食时间的饮食方式，不限制吃什么，而是限制什么时候吃，例如每天在8小时内进食、其余16小时禁食。"),
                new KnowledgeBean("断食期间可以喝什么？",
                        "断食期间可以喝白开水、无糖的茶和黑咖啡，这些饮品几乎不含热量，不会打断断食，还能缓解饥饿感。"),
                new KnowledgeBean("进食窗口怎么吃？",
                        "进食窗口内应均衡饮食，多吃蔬菜、优质蛋白和全谷物，少吃高糖高油的食物，不要因为断食而暴饮暴食。"),
                new KnowledgeBean("饥饿感强烈怎么办？",
                        "刚开始断食时出现饥饿感是正常的，一般会在几天后减轻。可以多喝水、转移注意力，也可以从较短的断食时间开始逐步延长。"),
                new KnowledgeBean("哪些人不适合断食？",
                        "孕妇、哺乳期女性、未成年人、糖尿病患者以及有进食障碍或其他慢性疾病的人，断食前请先咨询医生。"));
    }
}
