// Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry serves.
package com.aliyun.player.source;

/** Temporary credentials for a source; the stand-in never asks for them. */
public class StsInfo {
}
