/*
 * Builds the full set of container components in one pass: bean objects, observer objects, and
 * descriptors for removed beans, all wrapped in a Components value. getComponents fills a HashMap
 * keyed by fixed string ids, first through addBeans1 and then through addBeans2. Each dependent
 * bean receives its dependencies as Supplier arguments fetched from that same map by key.
 * addObservers1 then reads the finished map to give each observer the bean it belongs to, so the
 * map is the only state shared between steps and its fill order is a hard requirement. The
 * removed-bean descriptors are built separately by loading type names through the thread's context
 * class loader, and any load failure is rethrown unchanged through sneakyThrow.
 */
package io.quarkus.arc.setup;

import io.netty.channel.EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean;
import io.netty.channel.EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.generator.Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.RemovedBeanImpl;
import io.quarkus.arc.impl.TypeVariableImpl;
import io.quarkus.arc.log.LoggerName_Shared_AnnotationLiteral;
import io.quarkus.micrometer.runtime.ClockProvider_Bean;
import io.quarkus.micrometer.runtime.ClockProvider_ProducerMethod_clock_8aaf4742b6d7aa59a12851b8e73097cf40a0a1c6_Bean;
import io.quarkus.micrometer.runtime.CompositeRegistryCreator_Bean;
import io.quarkus.micrometer.runtime.CompositeRegistryCreator_ProducerMethod_produceRootRegistry_851eb0a9862129dcc6ce4b265f451d7dd745818b_Bean;
import io.quarkus.micrometer.runtime.MicrometerTimedInterceptor_Bean;
import io.quarkus.micrometer.runtime.binder.HttpBinderConfiguration_01d24eb9895b80805cd2bd35a859b8fa5b80f2a1_Synthetic_Bean;
import io.quarkus.micrometer.runtime.binder.HttpMeterFilterProvider_Bean;
import io.quarkus.micrometer.runtime.binder.HttpMeterFilterProvider_ProducerMethod_metricsHttpClientUriTagFilter_15374b8fff2eef377aaa27647a94fca606cd6099_Bean;
import io.quarkus.micrometer.runtime.binder.HttpMeterFilterProvider_ProducerMethod_metricsHttpPushUriTagFilter_04e9e73d861a645150bd66f61340754256df4b4e_Bean;
import io.quarkus.micrometer.runtime.binder.HttpMeterFilterProvider_ProducerMethod_metricsHttpServerUriTagFilter_1a65bee99566d9e0cb3d8162e5dfa4d0e58ecf95_Bean;
import io.quarkus.micrometer.runtime.binder.HttpMeterFilterProvider_ProducerMethod_metricsHttpWebSocketsUriTagFilter_9964e59abf0c79d138974d926368c8480e652e0f_Bean;
import io.quarkus.micrometer.runtime.binder.kafka.KafkaEventObserver_Bean;
import io.quarkus.micrometer.runtime.binder.kafka.KafkaEventObserver_Observer_consumerCreated_1e2c868dcbc9acc57f08ed5b9f31ab9ee34d567e;
import io.quarkus.micrometer.runtime.binder.kafka.KafkaEventObserver_Observer_onStop_a7d706cbdf99711cb5dda67189ced7f36529b6b8;
import io.quarkus.micrometer.runtime.binder.kafka.KafkaEventObserver_Observer_producerCreated_f38e9b74b134a04aaf4ef5dedc02d1643785b6cc;
import io.quarkus.micrometer.runtime.binder.kafka.KafkaStreamsEventObserver_Bean;
import io.quarkus.micrometer.runtime.binder.kafka.KafkaStreamsEventObserver_Observer_kafkaStreamsCreated_4904bb5122c789859c785343428a5f6c1ce81e7c;
import io.quarkus.micrometer.runtime.binder.kafka.KafkaStreamsEventObserver_Observer_onStop_a7d706cbdf99711cb5dda67189ced7f36529b6b8;
import io.quarkus.micrometer.runtime.config.MicrometerConfig_8fb2dae1549949f47a6ccba92c1ddaa2f80ed376_Synthetic_Bean;
import io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig_2b9438e37f5aa91b267d0a1bf9c0d53f1a6250d0_Synthetic_Bean;
import io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig_0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6_Synthetic_Bean;
import io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig_6008069719270a676055092130524f462e66ae37_Synthetic_Bean;
import io.quarkus.micrometer.runtime.export.JsonMeterRegistryProvider_Bean;
import io.quarkus.micrometer.runtime.export.JsonMeterRegistryProvider_ProducerMethod_registry_e1f05c22edde426c62492e63de957a7bdfd2eee6_Bean;
import io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProducer_Bean;
import io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProducer_ProducerMethod_registry_175af5b8696faf1817eeeaef6da653488258b1bb_Bean;
import io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_Bean;
import io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_ProducerMethod_collectorRegistry_12075bdce1492077a046dc2e4abf780c74716b53_Bean;
import io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_ProducerMethod_configure_615c7303752023960824e39aa0a2cf4a92e05877_Bean;
import io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_ProducerMethod_durationNamingConvention_9cfb0b2af3ce50f3c9a5cc5892bc804969c4362e_Bean;
import io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_ProducerMethod_namingConvention_3f59274a623fd8f4371321aae6b60f058f520cbf_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean;
import io.quarkus.smallrye.health.runtime.QuarkusAsyncHealthCheckFactory_Bean;
import io.quarkus.vertx.http.runtime.CurrentRequestProducer_Bean;
import io.quarkus.vertx.http.runtime.CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean;
import io.quarkus.vertx.runtime.VertxProducer_Bean;
import io.quarkus.vertx.runtime.VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean;
import io.smallrye.config.inject.ConfigProducer_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceOptionalConfigValue_ee0d6f41f2179c75c97fd458cb497ef0c9c8c9de_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean;
import io.smallrye.context.SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean;
import io.smallrye.health.SmallRyeHealthReporter_Bean;
import io.smallrye.health.registry.LivenessHealthRegistry_Bean;
import io.smallrye.health.registry.ReadinessHealthRegistry_Bean;
import io.smallrye.health.registry.StartupHealthRegistry_Bean;
import io.smallrye.health.registry.WellnessHealthRegistry_Bean;
import io.vertx.core.Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.jboss.pnc.logprocessor.eventduration.InContainerBoot_Bean;
import org.jboss.pnc.logprocessor.eventduration.Lifecycle_Bean;
import org.jboss.pnc.logprocessor.eventduration.Lifecycle_Observer_start_09e6c17011ef77dec3e1dd9987380b3d946e3db6;
import org.jboss.pnc.logprocessor.eventduration.Lifecycle_Observer_stop_70c3cac317e3775f3bcc143271f097214fd621b6;
import org.jboss.pnc.logprocessor.eventduration.StreamHealthCheck_Bean;

/**
 * No fields are kept, so every getComponents call constructs new bean, observer and descriptor
 * objects and shares nothing with earlier calls.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * The order of the steps is required. addBeans2 fetches keys that only addBeans1 stores; for
     * example, the async health check factory bean put last in addBeans1 feeds four registries at
     * the top of addBeans2. addObservers1 fetches beans from both. Running a step early would make
     * HashMap.get return null for those keys, and that null would be cast and passed on as a
     * Supplier with no error at this point. The interceptor list, binding map and transitive
     * binding map are handed over empty.
     */
    @Override
    public Components getComponents() {
        // Each put below uses a key that no other put uses, 55 beans in all. A repeated key would
        // silently replace the earlier bean, while beans already built from it would keep the old
        // object.
        Map<String, InjectableBean<?>> beans = new HashMap<>();
        // addBeans1 only reads keys it has already stored itself, so it can run on the empty map.
        addBeans1(beans);
        addBeans2(beans);
        // A raw list that collects observer objects, each tied to one bean from the map.
        List observers = new ArrayList<>();
        addObservers1(beans, observers);
        List interceptors = new ArrayList<>();
        Map bindings = new HashMap<>();
        // HashMap.values() is a live view, not a copy, and its iteration order is not the order of
        // the puts. Taking it after both addBeans calls means it covers every bean.
        Collection beansCollection = beans.values();
        // Filled by two methods that each fetch their own class loader and share nothing else, so
        // swapping the two calls would only change the order of entries in this list.
        List removedBeans = new ArrayList<>();
        addRemovedBeans1(removedBeans);
        addRemovedBeans2(removedBeans);
        Map transitiveInterceptorBindings = new HashMap<>();
        return new Components(beansCollection, observers, interceptors, bindings, removedBeans, transitiveInterceptorBindings);
    }

    /**
     * Stores 30 beans. Beans with no dependencies are created with no arguments. Each dependent
     * bean gets, in constructor order, the Supplier-cast map entries it needs, always fetched
     * after those entries were stored. A chain runs across the file: ConfigProducer_Bean, the
     * first put, feeds the string config producer bean. That bean is passed three times to
     * InContainerBoot_Bean near the end, which then feeds Lifecycle_Bean and
     * StreamHealthCheck_Bean in addBeans2, and Lifecycle_Bean feeds two observers.
     */
    private void addBeans1(Map<String, InjectableBean<?>> beans) {
        beans.put("6e980d12296da10b0091be87bd6d39b111ac5923", new ConfigProducer_Bean());
        beans.put("9c7e865bd864c38e9fb973f1d31dd14a34b50d24",
                new PrometheusMeterRegistryProvider_Bean());
        beans.put("ffb93248f04c1128b36db6fa2182aed9fa36a694",
                new CompositeRegistryCreator_Bean());
        // The cast to Supplier assumes the stored bean also implements Supplier; one that does not
        // would throw ClassCastException here. A null from a key that is not yet stored would pass
        // the cast unnoticed. Every ConfigProducer producer-method bean below takes the bean
        // stored under this same key, so ConfigProducer_Bean must be put before any of them.
        Object s1 = beans.get("6e980d12296da10b0091be87bd6d39b111ac5923");
        beans.put("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89",
                new ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean(
                        (Supplier) s1));
        beans.put("ebd8d2e234fe30ef91ad56fbe22532708a21ec71",
                new SmallRyeContextPropagationProvider_Bean());
        // Synthetic config beans like this one take no suppliers; the JSON registry producer in
        // addBeans2 reads this one as its third argument.
        beans.put("8fb2dae1549949f47a6ccba92c1ddaa2f80ed376",
                new MicrometerConfig_8fb2dae1549949f47a6ccba92c1ddaa2f80ed376_Synthetic_Bean());
        // The root registry producer depends on the CompositeRegistryCreator_Bean stored just
        // above. Its own key is read twice later, by MicrometerTimedInterceptor_Bean and by
        // InContainerBoot_Bean.
        Object s2 = beans.get("ffb93248f04c1128b36db6fa2182aed9fa36a694");
        beans.put("7c80d08f2524cc3cf5048fc567d0b7cf651e33cf",
                new CompositeRegistryCreator_ProducerMethod_produceRootRegistry_851eb0a9862129dcc6ce4b265f451d7dd745818b_Bean(
                        (Supplier) s2));
        beans.put("00051f68b6398b2903c1d09f090a397ef70c8e8d",
                new PrometheusMeterRegistryProducer_Bean());
        beans.put("14ef45db79237e8af793e0f61114558e42c1315a", new ClockProvider_Bean());
        // VertxProducer_Bean is read four times: by the mutiny producer, by the Mutiny and plain
        // event bus producers in addBeans2, and by the verticle undeploy observer.
        beans.put("26151128ac38f9bc3bae39c3d74d2b62ff51e516", new VertxProducer_Bean());
        beans.put("9260aa608251c44230eeb9b234f605844a7622bf", new CurrentVertxRequest_Bean());
        beans.put("0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6",
                new HttpServerConfig_0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6_Synthetic_Bean());
        // The getCurrent producer bean takes the CurrentVertxRequest_Bean stored above. It is
        // itself passed to the getCurrentRequest producer in addBeans2, making a three-step chain
        // across both methods.
        Object s3 = beans.get("9260aa608251c44230eeb9b234f605844a7622bf");
        beans.put("829d4c411ba464dc4404d780931853771c3a2740",
                new CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean(
                        (Supplier) s3));
        // s1, s4, s6 and s7 each fetch the same ConfigProducer_Bean, so one bean object is shared
        // by the string, boolean, optional-value and integer producer beans.
        Object s4 = beans.get("6e980d12296da10b0091be87bd6d39b111ac5923");
        beans.put("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2",
                new ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean(
                        (Supplier) s4));
        // The HTTP binder configuration synthetic bean feeds only HttpMeterFilterProvider_Bean,
        // stored further down.
        beans.put("01d24eb9895b80805cd2bd35a859b8fa5b80f2a1",
                new HttpBinderConfiguration_01d24eb9895b80805cd2bd35a859b8fa5b80f2a1_Synthetic_Bean());
        beans.put("644cfbcdf9c6f343806516ad6195202eaf01fa5a",
                new CurrentRequestProducer_Bean());
        // The collectorRegistry producer gets PrometheusMeterRegistryProvider_Bean. addBeans2
        // hands this producer bean to the Prometheus registry producer, together with the
        // configure producer stored further down.
        Object s5 = beans.get("9c7e865bd864c38e9fb973f1d31dd14a34b50d24");
        beans.put("f9e59e2e0ef393d38d230f23feb2e42698e30f5f",
                new PrometheusMeterRegistryProvider_ProducerMethod_collectorRegistry_12075bdce1492077a046dc2e4abf780c74716b53_Bean(
                        (Supplier) s5));
        beans.put("82bf8adf7220e84267a8bf9a5bcdfa14cde42b4b",
                new JsonMeterRegistryProvider_Bean());
        Object s6 = beans.get("6e980d12296da10b0091be87bd6d39b111ac5923");
        beans.put("063b45127b11d19c135288bd03ecc4e0b1d9694b",
                new ConfigProducer_ProducerMethod_produceOptionalConfigValue_ee0d6f41f2179c75c97fd458cb497ef0c9c8c9de_Bean(
                        (Supplier) s6));
        // Read once, as the second supplier of the configure producer below.
        beans.put("6008069719270a676055092130524f462e66ae37",
                new PrometheusRuntimeConfig_6008069719270a676055092130524f462e66ae37_Synthetic_Bean());
        Object s7 = beans.get("6e980d12296da10b0091be87bd6d39b111ac5923");
        beans.put("7614d554465a42123af466f0ff9687b05f2d2ff7",
                new ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean(
                        (Supplier) s7));
        // Read once, by the HTTP client URI tag filter producer in addBeans2.
        beans.put("2b9438e37f5aa91b267d0a1bf9c0d53f1a6250d0",
                new HttpClientConfig_2b9438e37f5aa91b267d0a1bf9c0d53f1a6250d0_Synthetic_Bean());
        // The Vertx synthetic bean is read three times: by the mutiny producer, by the async
        // health check factory, and by the plain event bus producer in addBeans2.
        beans.put("7c31d5064e6d5db248fafa10f188ca6323f3f983",
                new Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean());
        // MicrometerTimedInterceptor_Bean is stored in the bean map like any other bean; its
        // single dependency is the root registry producer bean.
        Object s8 = beans.get("7c80d08f2524cc3cf5048fc567d0b7cf651e33cf");
        beans.put("c413da410c4ae510c8d8a3a79329e48d08c14508",
                new MicrometerTimedInterceptor_Bean(
                        (Supplier) s8));
        // The mutiny producer takes two suppliers, VertxProducer_Bean first and the Vertx
        // synthetic bean second, both stored earlier in this method.
        Object s9 = beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        Object s10 = beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
        beans.put("34fb3aad379eaf11b2702022450ef49495a58440",
                new VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean(
                        (Supplier) s9,
                        (Supplier) s10));
        // The configure producer gets PrometheusMeterRegistryProvider_Bean first and the
        // Prometheus runtime config synthetic bean second.
        Object s11 = beans.get("9c7e865bd864c38e9fb973f1d31dd14a34b50d24");
        Object s12 = beans.get("6008069719270a676055092130524f462e66ae37");
        beans.put("ea07253412252b0ad993bc7ed2d9bf2754ee2d12",
                new PrometheusMeterRegistryProvider_ProducerMethod_configure_615c7303752023960824e39aa0a2cf4a92e05877_Bean(
                        (Supplier) s11,
                        (Supplier) s12));
        // InContainerBoot_Bean takes six suppliers in this order: the optional config value
        // producer, the string config producer three times, the root registry producer, and the
        // timed interceptor bean. The three identical lookups mean three of its parameters share
        // one producer bean. Each position still needs its own argument, so dropping a duplicate
        // would shift every later argument into the wrong slot.
        Object s13 = beans.get("063b45127b11d19c135288bd03ecc4e0b1d9694b");
        Object s14 = beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        Object s15 = beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        Object s16 = beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        Object s17 = beans.get("7c80d08f2524cc3cf5048fc567d0b7cf651e33cf");
        Object s18 = beans.get("c413da410c4ae510c8d8a3a79329e48d08c14508");
        beans.put("0a8d6d5bf9dcc1d61699333246ec356e7584c00e",
                new InContainerBoot_Bean(
                        (Supplier) s13,
                        (Supplier) s14,
                        (Supplier) s15,
                        (Supplier) s16,
                        (Supplier) s17,
                        (Supplier) s18));
        // HttpMeterFilterProvider_Bean depends only on the HTTP binder configuration bean;
        // addBeans2 reuses this provider bean for all four URI tag filter producers.
        Object s19 = beans.get("01d24eb9895b80805cd2bd35a859b8fa5b80f2a1");
        beans.put("edd4f3e977fdd224a1df2ae52af734138d40e038",
                new HttpMeterFilterProvider_Bean(
                        (Supplier) s19));
        // The clock producer bean stored here is read twice in addBeans2, by the JSON registry
        // producer and by the Prometheus registry producer.
        Object s20 = beans.get("14ef45db79237e8af793e0f61114558e42c1315a");
        beans.put("952d2fa2777de68c38a9076b50e7da459d90428e",
                new ClockProvider_ProducerMethod_clock_8aaf4742b6d7aa59a12851b8e73097cf40a0a1c6_Bean(
                        (Supplier) s20));
        // Nothing in this method reads QuarkusAsyncHealthCheckFactory_Bean. addBeans2 reads it for
        // each of the four health registries and for the health reporter, so addBeans1 must
        // already have run.
        Object s21 = beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
        Object s22 = beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        beans.put("3112ce9aca99565388835244469cf975bcc00e23",
                new QuarkusAsyncHealthCheckFactory_Bean(
                        (Supplier) s21,
                        (Supplier) s22));
    }

    /**
     * Stores the remaining 25 beans, and most of them read keys stored by addBeans1. The only
     * dependencies inside this method are the health reporter's, which needs the four registries
     * stored at its top. Run on a map without addBeans1's entries, every such constructor would
     * receive null suppliers.
     */
    private void addBeans2(Map<String, InjectableBean<?>> beans) {
        // The same async health check factory bean is fetched four times, once per registry bean,
        // so all four registries share that one object.
        Object s1 = beans.get("3112ce9aca99565388835244469cf975bcc00e23");
        beans.put("fe001ea39522cf1b4389c03c7793eaddff41b8e3",
                new LivenessHealthRegistry_Bean(
                        (Supplier) s1));
        Object s2 = beans.get("3112ce9aca99565388835244469cf975bcc00e23");
        beans.put("12876ccbd77bc29bbf0f232613c8bb8ed37da02e",
                new ReadinessHealthRegistry_Bean(
                        (Supplier) s2));
        Object s3 = beans.get("3112ce9aca99565388835244469cf975bcc00e23");
        beans.put("fa5f80a4c03dc4eb87903e7fc6f919efad394997",
                new WellnessHealthRegistry_Bean(
                        (Supplier) s3));
        Object s4 = beans.get("3112ce9aca99565388835244469cf975bcc00e23");
        beans.put("31402479e5b1e2a03ee6e4db13c67666fbd7e11b",
                new StartupHealthRegistry_Bean(
                        (Supplier) s4));
        // Lifecycle_Bean and StreamHealthCheck_Bean both depend only on InContainerBoot_Bean.
        // addObservers1 reads Lifecycle_Bean's key twice, for the start and stop observers.
        Object s5 = beans.get("0a8d6d5bf9dcc1d61699333246ec356e7584c00e");
        beans.put("f3886c4871d03c790e0c20f4c66894f5d10ada0b",
                new Lifecycle_Bean(
                        (Supplier) s5));
        Object s6 = beans.get("0a8d6d5bf9dcc1d61699333246ec356e7584c00e");
        beans.put("3b58b02e8623683bf79d49bdb57852c71dac909f",
                new StreamHealthCheck_Bean(
                        (Supplier) s6));
        // No dependencies; addObservers1 reads this bean three times, once for each of its
        // observers.
        beans.put("d2e40700fa5c4f73dffec38bdba14b63510be281",
                new KafkaEventObserver_Bean());
        // The health reporter takes eight suppliers in this order: async health check factory,
        // boolean config producer, string config producer, liveness registry, readiness registry,
        // startup registry, integer config producer, wellness registry. Four of them are the
        // registries stored at the top of this method, so the reporter must stay below them.
        Object s7 = beans.get("3112ce9aca99565388835244469cf975bcc00e23");
        Object s8 = beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2");
        Object s9 = beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        Object s10 = beans.get("fe001ea39522cf1b4389c03c7793eaddff41b8e3");
        Object s11 = beans.get("12876ccbd77bc29bbf0f232613c8bb8ed37da02e");
        Object s12 = beans.get("31402479e5b1e2a03ee6e4db13c67666fbd7e11b");
        Object s13 = beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7");
        Object s14 = beans.get("fa5f80a4c03dc4eb87903e7fc6f919efad394997");
        beans.put("33f68fc5dcbad20b8b7391bf05d322785d0983fe",
                new SmallRyeHealthReporter_Bean(
                        (Supplier) s7,
                        (Supplier) s8,
                        (Supplier) s9,
                        (Supplier) s10,
                        (Supplier) s11,
                        (Supplier) s12,
                        (Supplier) s13,
                        (Supplier) s14));
        // No dependencies; addObservers1 reads this bean twice.
        beans.put("656a267fcb9f60c7b1e1929ff02c849b4284e544",
                new KafkaStreamsEventObserver_Bean());
        // The Mutiny event bus producer takes VertxProducer_Bean and the mutiny producer bean. It
        // does not take the Vertx synthetic bean, which the plain event bus producer further down
        // uses.
        Object s15 = beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        Object s16 = beans.get("34fb3aad379eaf11b2702022450ef49495a58440");
        beans.put("10f2575aaf9feaed9befd21496022a99c743946b",
                new VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean(
                        (Supplier) s15,
                        (Supplier) s16));
        // The JSON registry producer takes JsonMeterRegistryProvider_Bean, the clock producer bean
        // and the Micrometer config synthetic bean, in that order, all from addBeans1.
        Object s17 = beans.get("82bf8adf7220e84267a8bf9a5bcdfa14cde42b4b");
        Object s18 = beans.get("952d2fa2777de68c38a9076b50e7da459d90428e");
        Object s19 = beans.get("8fb2dae1549949f47a6ccba92c1ddaa2f80ed376");
        beans.put("c51714119c7cb55cd73ad328069d46040ead30e1",
                new JsonMeterRegistryProvider_ProducerMethod_registry_e1f05c22edde426c62492e63de957a7bdfd2eee6_Bean(
                        (Supplier) s17,
                        (Supplier) s18,
                        (Supplier) s19));
        // The thread context producer reads only the context propagation provider bean stored in
        // addBeans1.
        Object s20 = beans.get("ebd8d2e234fe30ef91ad56fbe22532708a21ec71");
        beans.put("aae49735de9751589ef161fe3527821f203be213",
                new SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean(
                        (Supplier) s20));
        // All four URI tag filter producers take HttpMeterFilterProvider_Bean first. The client
        // filter takes the HTTP client config bean second, while the WebSockets, push and server
        // filters all take the HTTP server config bean.
        Object s21 = beans.get("edd4f3e977fdd224a1df2ae52af734138d40e038");
        Object s22 = beans.get("2b9438e37f5aa91b267d0a1bf9c0d53f1a6250d0");
        beans.put("8d3e9b76032e6aff9fbf44fd750c27d139b90cfe",
                new HttpMeterFilterProvider_ProducerMethod_metricsHttpClientUriTagFilter_15374b8fff2eef377aaa27647a94fca606cd6099_Bean(
                        (Supplier) s21,
                        (Supplier) s22));
        Object s23 = beans.get("edd4f3e977fdd224a1df2ae52af734138d40e038");
        Object s24 = beans.get("0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6");
        beans.put("9f394040bc75acc522f1e9cde6b624fdf12f3183",
                new HttpMeterFilterProvider_ProducerMethod_metricsHttpWebSocketsUriTagFilter_9964e59abf0c79d138974d926368c8480e652e0f_Bean(
                        (Supplier) s23,
                        (Supplier) s24));
        // The Prometheus registry producer takes four suppliers, in this positional order:
        // PrometheusMeterRegistryProducer_Bean, the configure producer, the collector registry
        // producer, and the clock producer. All four come from addBeans1.
        Object s25 = beans.get("00051f68b6398b2903c1d09f090a397ef70c8e8d");
        Object s26 = beans.get("ea07253412252b0ad993bc7ed2d9bf2754ee2d12");
        Object s27 = beans.get("f9e59e2e0ef393d38d230f23feb2e42698e30f5f");
        Object s28 = beans.get("952d2fa2777de68c38a9076b50e7da459d90428e");
        beans.put("eb1aa92ff32b0450beddba782e41e3ef30feae99",
                new PrometheusMeterRegistryProducer_ProducerMethod_registry_175af5b8696faf1817eeeaef6da653488258b1bb_Bean(
                        (Supplier) s25,
                        (Supplier) s26,
                        (Supplier) s27,
                        (Supplier) s28));
        // The naming convention and duration naming convention producers each read
        // PrometheusMeterRegistryProvider_Bean, which by now is shared by four producer beans.
        Object s29 = beans.get("9c7e865bd864c38e9fb973f1d31dd14a34b50d24");
        beans.put("8f480f70510e6f76cd0db94dd491b459ee37ca6a",
                new PrometheusMeterRegistryProvider_ProducerMethod_namingConvention_3f59274a623fd8f4371321aae6b60f058f520cbf_Bean(
                        (Supplier) s29));
        Object s30 = beans.get("9c7e865bd864c38e9fb973f1d31dd14a34b50d24");
        beans.put("9d45b6141c75778eb1c72244920eb45c950dc7de",
                new PrometheusMeterRegistryProvider_ProducerMethod_durationNamingConvention_9cfb0b2af3ce50f3c9a5cc5892bc804969c4362e_Bean(
                        (Supplier) s30));
        // The plain event bus producer takes VertxProducer_Bean and the Vertx synthetic bean, the
        // same pair the mutiny producer takes in addBeans1.
        Object s31 = beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        Object s32 = beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
        beans.put("6edab999acfb68134b0573a83e11204e293dc7da",
                new VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean(
                        (Supplier) s31,
                        (Supplier) s32));
        // The getCurrentRequest producer takes CurrentRequestProducer_Bean and the getCurrent
        // producer bean from addBeans1, in that order.
        Object s33 = beans.get("644cfbcdf9c6f343806516ad6195202eaf01fa5a");
        Object s34 = beans.get("829d4c411ba464dc4404d780931853771c3a2740");
        beans.put("c786212c50efeac37ecc96f8570579f64be3bb5b",
                new CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean(
                        (Supplier) s33,
                        (Supplier) s34));
        Object s35 = beans.get("edd4f3e977fdd224a1df2ae52af734138d40e038");
        Object s36 = beans.get("0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6");
        beans.put("648c265d38c1fc9032385543cdd3f21599df1967",
                new HttpMeterFilterProvider_ProducerMethod_metricsHttpPushUriTagFilter_04e9e73d861a645150bd66f61340754256df4b4e_Bean(
                        (Supplier) s35,
                        (Supplier) s36));
        Object s37 = beans.get("edd4f3e977fdd224a1df2ae52af734138d40e038");
        Object s38 = beans.get("0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6");
        beans.put("184133ddaf7830598a92ba74357e9560ee69bcaf",
                new HttpMeterFilterProvider_ProducerMethod_metricsHttpServerUriTagFilter_1a65bee99566d9e0cb3d8162e5dfa4d0e58ecf95_Bean(
                        (Supplier) s37,
                        (Supplier) s38));
        // These last four synthetic beans take no suppliers and no lookup reads them back, so
        // their place in the fill order does not matter.
        beans.put("1db071b8dcb8b723de56cb86df6920a2d21e0e9c",
                new Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean());
        beans.put("0505f622115eaa262b210fc3b01d9d188e2c3191",
                new SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean());
        beans.put("6ef9dd9271a740aaa271e8a1efa2231088d015f4",
                new EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean());
        beans.put("e0d9529bd8e82f33c3bbdde0861773027f3f2e0a",
                new EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean());
    }

    /**
     * Adds eight observers, each built with one Supplier: the bean stored under the key it reads.
     * Three of the four keys read here are stored only by addBeans2, so this must run after both
     * bean methods. Observers are appended in the order written, and an ArrayList keeps that
     * order.
     */
    private void addObservers1(Map<String, InjectableBean<?>> beans, List observers) {
        // The consumerCreated, producerCreated and onStop observers all receive the same
        // KafkaEventObserver_Bean, because each lookup of one key returns the same object.
        Object s1 = beans.get("d2e40700fa5c4f73dffec38bdba14b63510be281");
        observers.add(
                new KafkaEventObserver_Observer_consumerCreated_1e2c868dcbc9acc57f08ed5b9f31ab9ee34d567e(
                        (Supplier) s1));
        Object s2 = beans.get("656a267fcb9f60c7b1e1929ff02c849b4284e544");
        observers.add(
                new KafkaStreamsEventObserver_Observer_kafkaStreamsCreated_4904bb5122c789859c785343428a5f6c1ce81e7c(
                        (Supplier) s2));
        Object s3 = beans.get("d2e40700fa5c4f73dffec38bdba14b63510be281");
        observers.add(
                new KafkaEventObserver_Observer_producerCreated_f38e9b74b134a04aaf4ef5dedc02d1643785b6cc(
                        (Supplier) s3));
        // The start and stop observers share Lifecycle_Bean, which itself depends on
        // InContainerBoot_Bean from addBeans1.
        Object s4 = beans.get("f3886c4871d03c790e0c20f4c66894f5d10ada0b");
        observers.add(
                new Lifecycle_Observer_start_09e6c17011ef77dec3e1dd9987380b3d946e3db6(
                        (Supplier) s4));
        Object s5 = beans.get("d2e40700fa5c4f73dffec38bdba14b63510be281");
        observers.add(
                new KafkaEventObserver_Observer_onStop_a7d706cbdf99711cb5dda67189ced7f36529b6b8(
                        (Supplier) s5));
        Object s6 = beans.get("f3886c4871d03c790e0c20f4c66894f5d10ada0b");
        observers.add(
                new Lifecycle_Observer_stop_70c3cac317e3775f3bcc143271f097214fd621b6(
                        (Supplier) s6));
        // This is the only observer whose bean comes from addBeans1, namely VertxProducer_Bean.
        Object s7 = beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        observers.add(
                new VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e(
                        (Supplier) s7));
        Object s8 = beans.get("656a267fcb9f60c7b1e1929ff02c849b4284e544");
        observers.add(
                new KafkaStreamsEventObserver_Observer_onStop_a7d706cbdf99711cb5dda67189ced7f36529b6b8(
                        (Supplier) s8));
    }

    /**
     * Each RemovedBeanImpl takes a kind, a "Class#method()" string for producer-method entries and
     * null otherwise, a HashSet of types, and a qualifier set or null. The types are named as
     * strings, so renaming a listed class surfaces only at runtime as a ClassNotFoundException,
     * not at compile time.
     */
    private void addRemovedBeans1(List removedBeans) {
        // The try covers every entry. One failed lookup abandons the method, leaving the entries
        // before it in the list and adding none after it.
        try {
            // Class.forName with false loads each class without running its static initializers.
            // If the thread has no context loader, cl is null and Class.forName falls back to the
            // bootstrap loader, which does not see classes outside the JDK, so the first entry
            // would already fail.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Synthetic entries carry no description string and no qualifier set; only the type
            // set identifies them.
            removedBeans.add(new RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null,
                    new HashSet<Type>(Arrays.<Type> asList(
                            Class.forName("io.quarkus.runtime.shutdown.ShutdownConfig", false, cl))),
                    null));
            removedBeans.add(new RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null,
                    new HashSet<Type>(Arrays.<Type> asList(
                            Class.forName("io.vertx.ext.web.Router", false, cl))),
                    null));
            // The type set lists Serializable, Comparable<Character> and Character, without
            // Object. Comparable<Character> is a ParameterizedTypeImpl over a second lookup of
            // Character through cl. The qualifier set holds one ConfigProperty literal whose
            // second argument is empty.
            removedBeans.add(new RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceCharacterConfigProperty()",
                    new HashSet<Type>(Arrays.<Type> asList(
                            Class.forName("java.io.Serializable", false, cl),
                            new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", false, cl),
                                    new Type[] { Class.forName("java.lang.Character", false, cl) }),
                            Class.forName("java.lang.Character", false, cl))),
                    new HashSet<Annotation>(
                            Arrays.<Annotation> asList(
                                    new ConfigProperty_Shared_AnnotationLiteral(
                                            "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "")))));
            // Two ConfigValue types from different packages sit in one type set, so a single
            // descriptor covers both.
            removedBeans.add(new RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceConfigValue()",
                    new HashSet<Type>(Arrays.<Type> asList(
                            Class.forName("org.eclipse.microprofile.config.ConfigValue", false, cl),
                            Class.forName("io.smallrye.config.ConfigValue", false, cl))),
                    new HashSet<Annotation>(
                            Arrays.<Annotation> asList(
                                    new ConfigProperty_Shared_AnnotationLiteral(
                                            "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "")))));
            removedBeans.add(new RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null,
                    new HashSet<Type>(Arrays.<Type> asList(
                            Class.forName("io.quarkus.runtime.CommandLineRuntimeConfig", false, cl))),
                    null));
            removedBeans.add(new RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null,
                    new HashSet<Type>(Arrays.<Type> asList(
                            Class.forName("io.quarkus.micrometer.runtime.config.runtime.VertxConfig", false, cl))),
                    null));
            removedBeans.add(new RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null,
                    new HashSet<Type>(Arrays.<Type> asList(
                            Class.forName("io.quarkus.runtime.ThreadPoolConfig", false, cl))),
                    null));
            // Optional primitive holders have a one-element type set. Each ConfigProducer entry
            // with qualifiers builds its own ConfigProperty literal object with the same two
            // arguments.
            removedBeans.add(new RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceOptionalIntConfigProperty()",
                    new HashSet<Type>(Arrays.<Type> asList(
                            Class.forName("java.util.OptionalInt", false, cl))),
                    new HashSet<Annotation>(
                            Arrays.<Annotation> asList(
                                    new ConfigProperty_Shared_AnnotationLiteral(
                                            "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "")))));
            removedBeans.add(new RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null,
                    new HashSet<Type>(Arrays.<Type> asList(
                            Class.forName("io.quarkus.smallrye.health.runtime.SmallRyeHealthRuntimeConfig", false, cl))),
                    null));
            removedBeans.add(new RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceOptionalDoubleConfigProperty()",
                    new HashSet<Type>(Arrays.<Type> asList(
                            Class.forName("java.util.OptionalDouble", false, cl))),
                    new HashSet<Annotation>(
                            Arrays.<Annotation> asList(
                                    new ConfigProperty_Shared_AnnotationLiteral(
                                            "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "")))));
            // Boxed number entries list Number, Serializable, the boxed type and Comparable of it.
            // The order inside asList differs from entry to entry, which has no effect because the
            // elements go into a HashSet.
            removedBeans.add(new RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceDoubleConfigProperty()",
                    new HashSet<Type>(Arrays.<Type> asList(
                            Class.forName("java.lang.Number", false, cl),
                            Class.forName("java.io.Serializable", false, cl),
                            Class.forName("java.lang.Double", false, cl),
                            new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", false, cl),
                                    new Type[] { Class.forName("java.lang.Double", false, cl) }))),
                    new HashSet<Annotation>(
                            Arrays.<Annotation> asList(
                                    new ConfigProperty_Shared_AnnotationLiteral(
                                            "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "")))));
            removedBeans.add(new RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceFloatConfigProperty()",
                    new HashSet<Type>(Arrays.<Type> asList(
                            Class.forName("java.lang.Number", false, cl),
                            Class.forName("java.io.Serializable", false, cl),
                            new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", false, cl),
                                    new Type[] { Class.forName("java.lang.Float", false, cl) }),
                            Class.forName("java.lang.Float", false, cl))),
                    new HashSet<Annotation>(
                            Arrays.<Annotation> asList(
                                    new ConfigProperty_Shared_AnnotationLiteral(
                                            "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "")))));
            removedBeans.add(new RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#getLongValue()",
                    new HashSet<Type>(Arrays.<Type> asList(
                            Class.forName("java.lang.Number", false, cl),
                            Class.forName("java.io.Serializable", false, cl),
                            Class.forName("java.lang.Long", false, cl),
                            new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", false, cl),
                                    new Type[] { Class.forName("java.lang.Long", false, cl) }))),
                    new HashSet<Annotation>(
                            Arrays.<Annotation> asList(
                                    new ConfigProperty_Shared_AnnotationLiteral(
                                            "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "")))));
            // The getConfig entry has null qualifiers; every other ConfigProducer entry carries
            // the ConfigProperty literal.
            removedBeans.add(new RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#getConfig()",
                    new HashSet<Type>(Arrays.<Type> asList(
                            Class.forName("java.io.Serializable", false, cl),
                            Class.forName("org.eclipse.microprofile.config.Config", false, cl),
                            Class.forName("io.smallrye.config.SmallRyeConfig", false, cl))),
                    null));
            removedBeans.add(new RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceByteConfigProperty()",
                    new HashSet<Type>(Arrays.<Type> asList(
                            new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", false, cl),
                                    new Type[] { Class.forName("java.lang.Byte", false, cl) }),
                            Class.forName("java.lang.Number", false, cl),
                            Class.forName("java.io.Serializable", false, cl),
                            Class.forName("java.lang.Byte", false, cl))),
                    new HashSet<Annotation>(
                            Arrays.<Annotation> asList(
                                    new ConfigProperty_Shared_AnnotationLiteral(
                                            "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "")))));
            removedBeans.add(new RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceShortConfigProperty()",
                    new HashSet<Type>(Arrays.<Type> asList(
                            Class.forName("java.lang.Number", false, cl),
                            Class.forName("java.io.Serializable", false, cl),
                            Class.forName("java.lang.Short", false, cl),
                            new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", false, cl),
                                    new Type[] { Class.forName("java.lang.Short", false, cl) }))),
                    new HashSet<Annotation>(
                            Arrays.<Annotation> asList(
                                    new ConfigProperty_Shared_AnnotationLiteral(
                                            "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "")))));
            removedBeans.add(new RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null,
                    new HashSet<Type>(Arrays.<Type> asList(
                            Class.forName("io.quarkus.runtime.BannerRuntimeConfig", false, cl))),
                    null));
            removedBeans.add(new RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null,
                    new HashSet<Type>(Arrays.<Type> asList(
                            Class.forName("io.quarkus.runtime.TopLevelRootConfig", false, cl))),
                    null));
            removedBeans.add(new RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null,
                    new HashSet<Type>(Arrays.<Type> asList(
                            Class.forName("io.quarkus.runtime.console.ConsoleRuntimeConfig", false, cl))),
                    null));
            // With a null kind and null description, this entry is identified only by its type
            // set.
            removedBeans.add(new RemovedBeanImpl(null, null,
                    new HashSet<Type>(Arrays.<Type> asList(
                            Class.forName("io.smallrye.health.AsyncHealthCheckFactory", false, cl))),
                    null));
            removedBeans.add(new RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null,
                    new HashSet<Type>(Arrays.<Type> asList(
                            Class.forName("io.quarkus.runtime.configuration.ConfigurationRuntimeConfig", false, cl))),
                    null));
            // LaunchModeProducer is listed here by type alone, while addRemovedBeans2 separately
            // lists its mode() producer method.
            removedBeans.add(new RemovedBeanImpl(null, null,
                    new HashSet<Type>(Arrays.<Type> asList(
                            Class.forName("io.quarkus.arc.runtime.LaunchModeProducer", false, cl))),
                    null));
            removedBeans.add(new RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceOptionalLongConfigProperty()",
                    new HashSet<Type>(
                            Arrays.<Type> asList(Class.forName("java.util.OptionalLong", false, cl))),
                    new HashSet<Annotation>(
                            Arrays.<Annotation> asList(
                                    new ConfigProperty_Shared_AnnotationLiteral(
                                            "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "")))));
            removedBeans.add(new RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null,
                    new HashSet<Type>(Arrays.<Type> asList(
                            Class.forName("io.quarkus.runtime.logging.LogBuildTimeConfig", false, cl))),
                    null));
            removedBeans.add(new RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null,
                    new HashSet<Type>(Arrays.<Type> asList(
                            Class.forName("io.quarkus.vertx.http.runtime.HttpBuildTimeConfig", false, cl))),
                    null));
            // The generic element type is a TypeVariableImpl named T and bounded by Object, used
            // as the argument of Iterable, Collection and Set; each ParameterizedTypeImpl gets its
            // own TypeVariableImpl object.
            removedBeans.add(new RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#producesSetConfigProperty()",
                    new HashSet<Type>(Arrays.<Type> asList(
                            new ParameterizedTypeImpl(Class.forName("java.lang.Iterable", false, cl),
                                    new Type[] { new TypeVariableImpl("T", new Type[] { Class.forName("java.lang.Object", false, cl) }) }),
                            new ParameterizedTypeImpl(Class.forName("java.util.Collection", false, cl),
                                    new Type[] { new TypeVariableImpl("T", new Type[] { Class.forName("java.lang.Object", false, cl) }) }),
                            new ParameterizedTypeImpl(Class.forName("java.util.Set", false, cl),
                                    new Type[] { new TypeVariableImpl("T", new Type[] { Class.forName("java.lang.Object", false, cl) }) }))),
                    new HashSet<Annotation>(
                            Arrays.<Annotation> asList(
                                    new ConfigProperty_Shared_AnnotationLiteral(
                                            "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "")))));
            // A synthetic entry can carry several types; this one lists two.
            removedBeans.add(new RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null,
                    new HashSet<Type>(Arrays.<Type> asList(
                            Class.forName("io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism", false,
                                    cl),
                            Class.forName("io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism", false,
                                    cl))),
                    null));
            removedBeans.add(new RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#producesListConfigProperty()",
                    new HashSet<Type>(Arrays.<Type> asList(
                            new ParameterizedTypeImpl(Class.forName("java.lang.Iterable", false, cl),
                                    new Type[] { new TypeVariableImpl("T", new Type[] { Class.forName("java.lang.Object", false, cl) }) }),
                            new ParameterizedTypeImpl(Class.forName("java.util.Collection", false, cl),
                                    new Type[] { new TypeVariableImpl("T", new Type[] { Class.forName("java.lang.Object", false, cl) }) }),
                            new ParameterizedTypeImpl(Class.forName("java.util.List", false, cl),
                                    new Type[] { new TypeVariableImpl("T", new Type[] { Class.forName("java.lang.Object", false, cl) }) }))),
                    new HashSet<Annotation>(
                            Arrays.<Annotation> asList(
                                    new ConfigProperty_Shared_AnnotationLiteral(
                                            "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "")))));
            removedBeans.add(new RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null,
                    new HashSet<Type>(Arrays.<Type> asList(
                            Class.forName("io.quarkus.runtime.TlsConfig", false, cl))),
                    null));
            removedBeans.add(new RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null,
                    new HashSet<Type>(Arrays.<Type> asList(
                            Class.forName("io.vertx.mutiny.ext.web.Router", false, cl))),
                    null));
        } catch (Throwable t) {
            // sneakyThrow itself throws, so this throw is never reached; it only tells the
            // compiler that the catch block ends abruptly. A checked ClassNotFoundException, or an
            // error such as LinkageError, therefore leaves getComponents unwrapped and undeclared.
            throw sneakyThrow(t);
        }
    }

    /**
     * Same shape and failure rule as addRemovedBeans1. It fetches the context class loader again
     * on its own, so both methods use the same loader only when they run on the same thread with
     * no change in between.
     */
    private void addRemovedBeans2(List removedBeans) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            removedBeans.add(new RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null,
                    new HashSet<Type>(Arrays.<Type> asList(
                            Class.forName("io.quarkus.vertx.http.runtime.HttpConfiguration", false, cl))),
                    null));
            removedBeans.add(new RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null,
                    new HashSet<Type>(Arrays.<Type> asList(
                            Class.forName("io.quarkus.runtime.logging.LogConfig", false, cl))),
                    null));
            removedBeans.add(new RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null,
                    new HashSet<Type>(Arrays.<Type> asList(
                            Class.forName("io.quarkus.runtime.LocalesBuildTimeConfig", false, cl))),
                    null));
            removedBeans.add(new RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null,
                    new HashSet<Type>(Arrays.<Type> asList(
                            Class.forName("io.quarkus.logging.json.runtime.JsonConfig", false, cl))),
                    null));
            // LoggerProducer is listed by type alone; two entries below name methods of that class
            // as producer methods.
            removedBeans.add(new RemovedBeanImpl(null, null,
                    new HashSet<Type>(Arrays.<Type> asList(
                            Class.forName("io.quarkus.arc.runtime.LoggerProducer", false, cl))),
                    null));
            removedBeans.add(new RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null,
                    new HashSet<Type>(Arrays.<Type> asList(
                            Class.forName("io.quarkus.runtime.LiveReloadConfig", false, cl))),
                    null));
            removedBeans.add(new RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceSupplierConfigValue()",
                    new HashSet<Type>(Arrays.<Type> asList(
                            new ParameterizedTypeImpl(Class.forName("java.util.function.Supplier", false, cl),
                                    new Type[] { new TypeVariableImpl("T", new Type[] { Class.forName("java.lang.Object", false, cl) }) }))),
                    new HashSet<Annotation>(
                            Arrays.<Annotation> asList(
                                    new ConfigProperty_Shared_AnnotationLiteral(
                                            "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "")))));
            removedBeans.add(new RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null,
                    new HashSet<Type>(Arrays.<Type> asList(
                            Class.forName("io.quarkus.runtime.ApplicationConfig", false, cl))),
                    null));
            // This entry carries a LoggerName literal with an empty name, while the
            // getSimpleLogger entry below lists the same three types with null qualifiers.
            removedBeans.add(new RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                    "io.quarkus.arc.runtime.LoggerProducer#getLoggerWithCustomName()",
                    new HashSet<Type>(Arrays.<Type> asList(
                            Class.forName("java.io.Serializable", false, cl),
                            Class.forName("org.jboss.logging.BasicLogger", false, cl),
                            Class.forName("org.jboss.logging.Logger", false, cl))),
                    new HashSet<Annotation>(
                            Arrays.<Annotation> asList(
                                    new LoggerName_Shared_AnnotationLiteral("")))));
            removedBeans.add(new RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null,
                    new HashSet<Type>(Arrays.<Type> asList(
                            Class.forName("io.quarkus.runtime.ConfigConfig", false, cl))),
                    null));
            removedBeans.add(new RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                    "io.quarkus.arc.runtime.LoggerProducer#getSimpleLogger()",
                    new HashSet<Type>(Arrays.<Type> asList(
                            Class.forName("java.io.Serializable", false, cl),
                            Class.forName("org.jboss.logging.BasicLogger", false, cl),
                            Class.forName("org.jboss.logging.Logger", false, cl))),
                    null));
            // Enum<LaunchMode> and Comparable<LaunchMode> are each built over a fresh lookup of
            // LaunchMode, making three lookups of it in one entry.
            removedBeans.add(new RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                    "io.quarkus.arc.runtime.LaunchModeProducer#mode()",
                    new HashSet<Type>(Arrays.<Type> asList(
                            Class.forName("io.quarkus.runtime.LaunchMode", false, cl),
                            Class.forName("java.io.Serializable", false, cl),
                            new ParameterizedTypeImpl(Class.forName("java.lang.Enum", false, cl),
                                    new Type[] { Class.forName("io.quarkus.runtime.LaunchMode", false, cl) }),
                            new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", false, cl),
                                    new Type[] { Class.forName("io.quarkus.runtime.LaunchMode", false, cl) }))),
                    null));
            // This null-kind entry identifies itself by two types.
            removedBeans.add(new RemovedBeanImpl(null, null,
                    new HashSet<Type>(Arrays.<Type> asList(
                            Class.forName("javax.enterprise.context.control.RequestContextController", false, cl),
                            Class.forName("io.quarkus.arc.impl.InjectableRequestContextController", false, cl))),
                    null));
            // The map's type variables are K and V, each bounded by Object, passed to
            // ParameterizedTypeImpl in that order.
            removedBeans.add(new RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#producesMapConfigProperty()",
                    new HashSet<Type>(Arrays.<Type> asList(
                            new ParameterizedTypeImpl(Class.forName("java.util.Map", false, cl),
                                    new Type[] {
                                            new TypeVariableImpl("K", new Type[] { Class.forName("java.lang.Object", false, cl) }),
                                            new TypeVariableImpl("V", new Type[] { Class.forName("java.lang.Object", false, cl) }) }))),
                    new HashSet<Annotation>(
                            Arrays.<Annotation> asList(
                                    new ConfigProperty_Shared_AnnotationLiteral(
                                            "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "")))));
            removedBeans.add(new RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null,
                    new HashSet<Type>(Arrays.<Type> asList(
                            Class.forName("io.quarkus.vertx.core.runtime.config.VertxConfiguration", false, cl))),
                    null));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is unchecked and erased, so no runtime cast check happens and t is thrown
        // as the same object. At call sites T is inferred as RuntimeException, so the compiler
        // asks for no throws clause even when t is a checked exception. The method never returns
        // normally.
        throw (T) t;
    }
}
