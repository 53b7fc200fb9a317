/*
 * Publishes the Prometheus routes and their handlers. deploy_0 makes one PrometheusRecorder and
 * stores eight values in the startup context, each under its own key. These are a main route and
 * handler pair taken twice, and a fallback route and handler pair taken twice.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.export.PrometheusRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class PrometheusRegistryProcessor$createPrometheusRoute1588723462 implements StartupTask {

	
    
    
    public PrometheusRegistryProcessor$createPrometheusRoute1588723462() { 
    }   


	public void deploy(StartupContext startupContext) {
                startupContext.setCurrentBuildStepName("PrometheusRegistryProcessor.createPrometheusRoute");
		deploy_0(startupContext, new Object[2]);
	}

    public void deploy_0(StartupContext startupContext, Object[] locals) {
                PrometheusRecorder prometheusRecorder;//index 0
prometheusRecorder = new PrometheusRecorder();
                locals[0] = prometheusRecorder;
                // route and getHandler are each called twice. Each result goes under its own key
                // (64 and 66, then 67 and 68), so each consumer gets its own call's result.
                startupContext.putValue("proxykey64", prometheusRecorder.route());
                startupContext.putValue("proxykey66", prometheusRecorder.getHandler());
                startupContext.putValue("proxykey67", prometheusRecorder.route());
                startupContext.putValue("proxykey68", prometheusRecorder.getHandler());
                // The fallback pair follows the same pattern under keys 69 and 71, then 72 and 73.
                startupContext.putValue("proxykey69", prometheusRecorder.fallbackRoute());
                startupContext.putValue("proxykey71", prometheusRecorder.getFallbackHandler());
                startupContext.putValue("proxykey72", prometheusRecorder.fallbackRoute());
                startupContext.putValue("proxykey73", prometheusRecorder.getFallbackHandler());

    }

}
