// Stand-in for the compiler's ScheduledJobBuilderApi: the script methods of the ScheduledJobBuilder type.
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

public interface ScheduledJobBuilderApi<B, J> {
    B apply(B builder, Object key, Object comment, Object schedules, Object delay, Object repeatInterval,
            Object repeatUntil, Object publication, Object keepingPolicy, Object handler, Object jobSettings);

    J build(B builder);

    J resetAndBuild(B builder);

    J clearAndBuild(B builder);
}
