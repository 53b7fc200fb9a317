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
                 HashSet nativePaths;//index 2
                 HashSet nativePaths1;//index 3
staticResourcesRecorder = new StaticResourcesRecorder();
                locals[0] = staticResourcesRecorder;
                nativePaths = new HashSet();
                locals[2] = nativePaths;
                nativePaths.add("/health-ui/index.html");
                nativePaths.add("/health-ui/jquery.min.js");
                nativePaths.add("/health-ui/settings.png");
                nativePaths.add("/health-ui/logo.png");
                nativePaths.add("/health-ui/favicon.ico");
                nativePaths.add("/health-ui/style.css");
                nativePaths.add("/health-ui/refresh.png");
                nativePaths.add("/health-ui/healthui.js");
                nativePaths.add("/health-ui/bootstrap.min.css");
                nativePaths.add("/health-ui/bootstrap.min.js");
                nativePaths.add("/health-ui/");
                nativePaths1 = nativePaths;
                locals[3] = nativePaths1;
                startupContext.putValue("proxykey96", staticResourcesRecorder.start(nativePaths1));

    }

}
