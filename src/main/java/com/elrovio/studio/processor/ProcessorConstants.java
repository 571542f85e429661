package com.elrovio.studio.processor;


public final class ProcessorConstants {
}
