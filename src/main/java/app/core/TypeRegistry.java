/*
 * Builds one EncoderConfig when the class initializes. It maps the registry class and six record
 * classes to their object encoders and uses DefaultEncoders.fallback as the fallback. The
 * value-encoder map starts empty, so each paired remove finds nothing. The pairing still keeps any
 * class from being registered as both an object and a value encoder.
 */
package app.core;

import defaults.DefaultEncoders;

import encoders.FallbackEncoder;

import encoding.EncoderConfig;

import events.BatchRecord;
import events.ClientRecord;
import events.ConnectionRecord;
import events.DeviceRecord;
import events.EventRecord;
import events.RequestRecord;

import java.util.HashMap;

public abstract class TypeRegistry {
    public static final EncoderConfig registry;

    static {
        HashMap objectEncoders = new HashMap();
        HashMap valueEncoders = new HashMap();
        FallbackEncoder fallbackEncoder = DefaultEncoders.fallback;
        // Each type gets its encoder and is dropped from the value encoders
        objectEncoders.put(TypeRegistry.class, RegistryEncoder.INSTANCE);
        valueEncoders.remove(TypeRegistry.class);
        objectEncoders.put(BatchRecord.class, BatchRecordEncoder.INSTANCE);
        valueEncoders.remove(BatchRecord.class);
        objectEncoders.put(EventRecord.class, EventRecordEncoder.INSTANCE);
        valueEncoders.remove(EventRecord.class);
        objectEncoders.put(RequestRecord.class, RequestRecordEncoder.INSTANCE);
        valueEncoders.remove(RequestRecord.class);
        objectEncoders.put(ConnectionRecord.class, ConnectionRecordEncoder.INSTANCE);
        valueEncoders.remove(ConnectionRecord.class);
        objectEncoders.put(ClientRecord.class, ClientRecordEncoder.INSTANCE);
        valueEncoders.remove(ClientRecord.class);
        objectEncoders.put(DeviceRecord.class, DeviceRecordEncoder.INSTANCE);
        valueEncoders.remove(DeviceRecord.class);
        // Both maps are copied into new HashMaps before EncoderConfig receives them, so the local
        // maps built above are not the ones it holds.
        registry = new EncoderConfig(new HashMap(objectEncoders), new HashMap(valueEncoders), fallbackEncoder);
    }
}
