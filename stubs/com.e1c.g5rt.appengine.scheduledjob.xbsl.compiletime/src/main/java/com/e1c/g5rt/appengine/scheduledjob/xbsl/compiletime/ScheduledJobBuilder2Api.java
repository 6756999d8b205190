// Stand-in for the compiler's ScheduledJobBuilder2Api: the script methods of the JobControl type.
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

public interface ScheduledJobBuilder2Api<B, J> {
    B configure(B builder, Object schedules, Object delay, Object repeatRule, Object endRepeatRule,
            Object keepingPolicy, Object jobSettings);

    J startAndGetResult(B builder);

    J stopAndGetResult(B builder);

    J getJobResult(B builder);
}
