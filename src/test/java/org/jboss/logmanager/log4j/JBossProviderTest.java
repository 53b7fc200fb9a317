/*
 * Checks that a message logged through the Log4j API reaches, already formatted, a handler
 * attached to the JBoss LogManager logger of the same name.
 */
package org.jboss.logmanager.log4j;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.jboss.logmanager.ExtHandler;
import org.jboss.logmanager.ExtLogRecord;
import org.jboss.logmanager.Logger;
import org.junit.jupiter.api.Test;

class JBossProviderTest {

    @Test
    void log4jRecordsReachTheJBossLogManager() {
        List<String> messages = new ArrayList<>();
        Logger jbossLogger = Logger.getLogger("jboss-provider-test");
        ExtHandler handler = new ExtHandler() {
            @Override
            protected void doPublish(ExtLogRecord record) {
                messages.add(record.getFormattedMessage());
            }
        };
        jbossLogger.addHandler(handler);
        try {
            // Log4j fills the placeholder, so the handler must receive Hello JBoss.
            LogManager.getLogger("jboss-provider-test").info("Hello {}", "JBoss");
        } finally {
            // Removing the handler in finally keeps it from collecting records sent to this logger
            // later.
            jbossLogger.removeHandler(handler);
        }
        assertEquals(List.of("Hello JBoss"), messages);
    }
}
