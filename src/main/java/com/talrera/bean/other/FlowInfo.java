package com.talrera.bean.other;

/**
 * The round (flow) a game start opened; kept in MyContext.flowInfo. No caller reads a field of it.
 */
public class FlowInfo {
}
