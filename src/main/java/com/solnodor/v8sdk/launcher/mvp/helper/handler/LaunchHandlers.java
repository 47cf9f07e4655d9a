/*
 * Pairs the pre-launch and post-launch handlers chosen for one launch, so that
 * LaunchHandlersCreator can return both from a single call. Both references are set once in the
 * constructor and have no setters.
 */
package com.solnodor.v8sdk.launcher.mvp.helper.handler;

import com.solnodor.v8sdk.launcher.mvp.helper.handler.post.PostLaunchHandler;
import com.solnodor.v8sdk.launcher.mvp.helper.handler.pre.PreLaunchHandler;

public class LaunchHandlers {

    private PreLaunchHandler preLaunchHandler;
    private PostLaunchHandler postLaunchHandler;

    public LaunchHandlers(PreLaunchHandler preLaunchHandler, PostLaunchHandler postLaunchHandler) {
        this.preLaunchHandler = preLaunchHandler;
        this.postLaunchHandler = postLaunchHandler;
    }

    public PreLaunchHandler getPreLaunchHandler() {
        return preLaunchHandler;
    }

    public PostLaunchHandler getPostLaunchHandler() {
        return postLaunchHandler;
    }
}
