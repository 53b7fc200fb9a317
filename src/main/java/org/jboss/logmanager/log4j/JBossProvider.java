/*
 * Registers a Log4j API provider, with priority 5, whose logger contexts come from
 * JBossLoggerContextFactory.
 */
package org.jboss.logmanager.log4j;

import org.apache.logging.log4j.spi.Provider;

public class JBossProvider extends Provider {

    public JBossProvider(){
        super(5, "2.6.0", JBossLoggerContextFactory.class);
    }
}
