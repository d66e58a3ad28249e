// Stand-in for XUI's GuideCaseQueue (com.xuexiang.xui.widget.guidview), written from the project's callers:
// the guide steps in order.
package com.xuexiang.xui.widget.guidview;

import java.util.ArrayList;
import java.util.List;

public class GuideCaseQueue {
    private final List<GuideCaseView> steps = new ArrayList<>();

    /**
     * Only stores steps; this stub has no show(), unlike XUI's queue.
     */
    public GuideCaseQueue add(GuideCaseView view) {
        steps.add(view);
        return this;
    }
}
