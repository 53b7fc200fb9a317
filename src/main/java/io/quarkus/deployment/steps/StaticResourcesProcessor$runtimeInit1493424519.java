/*
 * Starts static resource handling for a fixed set of health UI paths. deploy_0 fills a HashSet
 * with the known paths, passes it to start on a new StaticResourcesRecorder, and stores the result
 * under "proxykey96".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

import java.util.HashSet;

public class StaticResourcesProcessor$runtimeInit1493424519 implements StartupTask {

	
    
    
    public StaticResourcesProcessor$runtimeInit1493424519() { 
    }   


	public void deploy(StartupContext startupContext) {
                startupContext.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
		deploy_0(startupContext, new Object[4]);
	}

    public void deploy_0(StartupContext startupContext, Object[] locals) {
                StaticResourcesRecorder staticResourcesRecorder;//index 0
                 HashSet knownPaths;//index 2
                 HashSet knownPaths1;//index 3
staticResourcesRecorder = new StaticResourcesRecorder();
                locals[0] = staticResourcesRecorder;
                knownPaths = new HashSet();
                locals[2] = knownPaths;
                // Each path is an exact string with a leading slash. The set keeps no order and
                // ignores duplicates, so adding a path twice has no effect.
                knownPaths.add("/health-ui/index.html");
                knownPaths.add("/health-ui/jquery.min.js");
                knownPaths.add("/health-ui/settings.png");
                knownPaths.add("/health-ui/logo.png");
                knownPaths.add("/health-ui/favicon.ico");
                knownPaths.add("/health-ui/style.css");
                knownPaths.add("/health-ui/refresh.png");
                knownPaths.add("/health-ui/healthui.js");
                knownPaths.add("/health-ui/bootstrap.min.css");
                knownPaths.add("/health-ui/bootstrap.min.js");
                // The directory path with its trailing slash is a separate entry from index.html;
                // both appear in the set.
                knownPaths.add("/health-ui/");
                // knownPaths1 is the same set, not a copy.
                knownPaths1 = knownPaths;
                locals[3] = knownPaths1;
                startupContext.putValue("proxykey96", staticResourcesRecorder.start(knownPaths1));

    }

}
