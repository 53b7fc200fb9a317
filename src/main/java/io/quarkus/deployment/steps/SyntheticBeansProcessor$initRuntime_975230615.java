/*
 * Supplies runtime values to synthetic beans. deploy_0 first wraps three RuntimeValues from the
 * startup context in suppliers stored under new keys. It then builds a map from bean identifier
 * strings to values read from the context and passes the map to initRuntimeSupplierBeans. Every
 * key read must already be in the context, for example "proxykey75" from the context propagation
 * step.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {

	
    
    
    public SyntheticBeansProcessor$initRuntime_975230615() { 
    }   


	public void deploy(StartupContext startupContext) {
                startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
		deploy_0(startupContext, new Object[4]);
	}

    public void deploy_0(StartupContext startupContext, Object[] locals) {
                ArcRecorder arcRecorder;//index 0
                 Object runtimeValues;//index 2
                 Map runtimeValues1;//index 3
arcRecorder = new ArcRecorder();
                locals[0] = arcRecorder;
                // The three suppliers are stored before the map is filled because map entries read
                // keys 81, 82 and 83 back from the context.
                startupContext.putValue("proxykey81", arcRecorder.createSupplier((RuntimeValue)startupContext.getValue("proxykey28")));
                startupContext.putValue("proxykey82", arcRecorder.createSupplier((RuntimeValue)startupContext.getValue("proxykey59")));
                startupContext.putValue("proxykey83", arcRecorder.createSupplier((RuntimeValue)startupContext.getValue("proxykey60")));
                runtimeValues = new HashMap();
                locals[2] = runtimeValues;
                runtimeValues1 = (Map)runtimeValues;
                // Map keys are used exactly as written. The two EventLoopGroup entries differ only
                // in their suffix, so they stay separate and read proxykey54 and proxykey53.
                runtimeValues1.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", startupContext.getValue("proxykey54"));
                runtimeValues1.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey52"));
                runtimeValues1.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey83"));
                runtimeValues1.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey82"));
                runtimeValues1.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey75"));
                runtimeValues1.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey30"));
                runtimeValues1.put("io_quarkus_micrometer_runtime_binder_HttpBinderConfiguration_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey81"));
                // The Object entry receives the raw command-line arguments held by the startup
                // context.
                runtimeValues1.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", startupContext.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
                runtimeValues1.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", startupContext.getValue("proxykey53"));
                locals[3] = runtimeValues1;
                
                // All nine entries are in the map before this call.
                arcRecorder.initRuntimeSupplierBeans(runtimeValues1);

    }

}
