/*
 * Holds a protocol-buffer message built on GeneratedMessageLite, with string, long, repeated and
 * nested-message fields, and converts it to and from the wire format. Its fields are private. The
 * nested Builder changes them by calling Lg and then one of the package-private static helpers,
 * which forward to the private setters, clearers and mergers. S6 handles the base class's per-type
 * requests by case number: creating instances and builders, combining two messages through a
 * visitor, reading tags from a CodedInputStream, and creating the shared parser on first use. Y6
 * sums the encoded size and zb writes the fields, both in ascending field-number order with the
 * same presence tests. Every static parse method starts from the single DEFAULT_INSTANCE built in
 * the static initializer.
 */
package app.service.info;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.b2;
import com.google.rpc.Status;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ServiceInfo2 extends
        GeneratedMessageLite<ServiceInfo2, ServiceInfo2.Builder>
        implements ServiceInfoOrBuilder {
    /**
     * Field numbers on the wire. A parse tag is the field number times eight plus the wire type,
     * so SERVICE_NAME 7 with length-delimited type 2 gives 7*8+2 = 58. Parsing, sizing and writing
     * use literal tags and numbers rather than these constants, so changing a constant alone
     * changes none of them.
     */
    public static final int SERVICE_NAME_FIELD_NUMBER = 7;
    public static final int VERSION_FIELD_NUMBER = 8;
    public static final int REGION_FIELD_NUMBER = 11;
    /**
     * Sequence is read as a varint (wire type 0), so its tag is 12*8+0 = 96.
     */
    public static final int SEQUENCE_FIELD_NUMBER = 12;
    /**
     * Status is field 2, giving parse tag 2*8+2 = 18. It is the lowest number here, which is why
     * it comes first in Y6 and zb.
     */
    public static final int STATUS_FIELD_NUMBER = 2;
    public static final int OPTIONS_FIELD_NUMBER = 3;
    /**
     * Endpoints is repeated. Each element is its own tag 9*8+2 = 74 entry, both when read and when
     * written.
     */
    public static final int ENDPOINTS_FIELD_NUMBER = 9;
    public static final int METADATA_FIELD_NUMBER = 4;
    /**
     * Config 16 and state 17 give tags 130 and 138. Both are above 127, so each takes two bytes as
     * a varint.
     */
    public static final int CONFIG_FIELD_NUMBER = 16;
    public static final int STATE_FIELD_NUMBER = 17;
    public static final int LABELS_FIELD_NUMBER = 15;
    /**
     * Shared empty instance, created once in the static initializer. Parse methods, parser(),
     * newBuilder and the Builder constructor all start from it, and clearVersion, clearRegion and
     * clearServiceName copy their reset values from it.
     */
    private static final ServiceInfo2 DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked creation in case 8 of S6 publishes a fully built parser
     * to other threads. Without it, a thread could see the reference before the object is fully
     * constructed.
     */
    private static volatile Parser<ServiceInfo2> PARSER;
    /**
     * String fields start as the empty string, and every String and ByteString setter rejects
     * null. An empty value counts as absent: Y6 and zb skip it, and the visitor in case 5 passes
     * false as its presence flag.
     */
    private String region = "";
    /**
     * Zero means absent. A sequence of 0 adds no bytes to Y6 and is not written by zb, so a reader
     * gets 0 back either way.
     */
    private long sequence;
    /**
     * For message fields, null means unset. Each hasX tests for null, and each getX substitutes a
     * fallback value instead of returning the null.
     */
    private Status status;
    private Options options;
    /**
     * Only touched in case 5 of S6, where a merge ORs in the other message's bits.
     */
    private int bitField;
    private com.google.protobuf.d_2 labels;
    private Metadata metadata;
    /**
     * Starts as the list from Za(), the same value clearEndpoints restores. Every add, set and
     * remove first goes through ensureEndpointsIsMutable.
     */
    private Internal.ProtobufList<Endpoint> endpoints = GeneratedMessageLite.Za();
    private b2 state;
    private b2 config;
    private String version = "";
    private String serviceName = "";

    /**
     * Private, so instances come only from the static initializer and from case 1 of S6.
     */
    private ServiceInfo2() { }

    /**
     * Package-private static helpers like this one let the nested Builder reach the private
     * mutators of the message it wraps. Each forwards unchanged to the instance method of the same
     * name.
     */
    static void clearMetadata(ServiceInfo2 serviceInfo2) {
        serviceInfo2.clearMetadata();
    }

    /**
     * Each parseFrom and parseDelimitedFrom overload passes DEFAULT_INSTANCE and its input to a
     * GeneratedMessageLite static, differing only in input type and whether an extension registry
     * is given.
     */
    public static ServiceInfo2 parseFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.Ng(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    static void setConfig(ServiceInfo2 serviceInfo2, b2 value) {
        serviceInfo2.setConfig(value);
    }

    public static ServiceInfo2 parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.Og(DEFAULT_INSTANCE, input);
    }

    static void setConfig(ServiceInfo2 serviceInfo2, b2.b builder) {
        serviceInfo2.setConfig(builder);
    }

    public static ServiceInfo2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.Pg(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static void mergeConfig(ServiceInfo2 serviceInfo2, b2 value) {
        serviceInfo2.mergeConfig(value);
    }

    public static ServiceInfo2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Qg(DEFAULT_INSTANCE, data);
    }

    static void clearConfig(ServiceInfo2 serviceInfo2) {
        serviceInfo2.clearConfig();
    }

    public static ServiceInfo2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Rg(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    static void setState(ServiceInfo2 serviceInfo2, b2 value) {
        serviceInfo2.setState(value);
    }

    /**
     * Returns whatever Qf gives for the shared default instance, not the PARSER field directly.
     */
    public static Parser<ServiceInfo2> parser() {
        return DEFAULT_INSTANCE.Qf();
    }

    static void setState(ServiceInfo2 serviceInfo2, b2.b builder) {
        serviceInfo2.setState(builder);
    }

    /**
     * Makes the list mutable before removing. An index outside 0 to size-1 fails in the list's own
     * remove.
     */
    private void removeEndpoint(int index) {
        this.ensureEndpointsIsMutable();
        this.endpoints.remove(index);
    }

    static void mergeState(ServiceInfo2 serviceInfo2, b2 value) {
        serviceInfo2.mergeState(value);
    }

    /**
     * Stores the message obtained from builder.Hg(). This overload has no explicit null check,
     * unlike the value overload below.
     */
    private void setOptions(Options.Builder builder) {
        this.options = (Options) builder.Hg();
    }

    static void setVersion(ServiceInfo2 serviceInfo2, String value) {
        serviceInfo2.setVersion(value);
    }

    /**
     * Null is rejected with NullPointerException. To make hasOptions false again, call
     * clearOptions.
     */
    private void setOptions(Options value) {
        Objects.requireNonNull(value);
        this.options = value;
    }

    static void clearState(ServiceInfo2 serviceInfo2) {
        serviceInfo2.clearState();
    }

    /**
     * Replaces the element at index with the builder's Hg result. The index must already exist,
     * since List.set does not grow the list.
     */
    private void setEndpoint(int index, Endpoint.Builder builder) {
        this.ensureEndpointsIsMutable();
        this.endpoints.set(index, (Endpoint) builder.Hg());
    }

    static void setLabels(ServiceInfo2 serviceInfo2, com.google.protobuf.d_2 value) {
        serviceInfo2.setLabels(value);
    }

    /**
     * The value is null-checked before the list is made mutable, so a null argument leaves the
     * list unchanged.
     */
    private void setEndpoint(int index, Endpoint value) {
        Objects.requireNonNull(value);
        this.ensureEndpointsIsMutable();
        this.endpoints.set(index, value);
    }

    static void setLabels(ServiceInfo2 serviceInfo2, com.google.protobuf.d_2.b builder) {
        serviceInfo2.setLabels(builder);
    }

    /**
     * Setting "" is stored as given, but it is written exactly like clearVersion: nothing at all
     * for field 8.
     */
    private void setVersion(String value) {
        Objects.requireNonNull(value);
        this.version = value;
    }

    static void mergeLabels(ServiceInfo2 serviceInfo2, com.google.protobuf.d_2 value) {
        serviceInfo2.mergeLabels(value);
    }

    /**
     * The bytes are null-checked, passed to M0, and only then decoded as UTF-8. A String is
     * stored, so getVersionBytes re-encodes it on every call.
     */
    private void setVersionBytes(ByteString stringBytes) {
        Objects.requireNonNull(stringBytes);
        com.google.protobuf.AbstractMessageLite.M0(stringBytes);
        this.version = stringBytes.toStringUtf8();
    }

    static void clearLabels(ServiceInfo2 serviceInfo2) {
        serviceInfo2.clearLabels();
    }

    /**
     * Any long is accepted. Only 0 is treated as absent when sizing and writing.
     */
    private void setSequence(long value) {
        this.sequence = value;
    }

    static void clearVersion(ServiceInfo2 serviceInfo2) {
        serviceInfo2.clearVersion();
    }

    private void setConfig(b2.b builder) {
        this.config = (b2) builder.Hg();
    }

    static void setVersionBytes(ServiceInfo2 serviceInfo2, ByteString stringBytes) {
        serviceInfo2.setVersionBytes(stringBytes);
    }

    /**
     * Same null rule as the other value setters. Only clearConfig sets this field back to null.
     */
    private void setConfig(b2 value) {
        Objects.requireNonNull(value);
        this.config = value;
    }

    static void setRegion(ServiceInfo2 serviceInfo2, String value) {
        serviceInfo2.setRegion(value);
    }

    private void setMetadata(Metadata.Builder builder) {
        this.metadata = (Metadata) builder.Hg();
    }

    static void clearRegion(ServiceInfo2 serviceInfo2) {
        serviceInfo2.clearRegion();
    }

    private void setMetadata(Metadata value) {
        Objects.requireNonNull(value);
        this.metadata = value;
    }

    static void setRegionBytes(ServiceInfo2 serviceInfo2, ByteString stringBytes) {
        serviceInfo2.setRegionBytes(stringBytes);
    }

    private void setRegion(String value) {
        Objects.requireNonNull(value);
        this.region = value;
    }

    /**
     * The list is made mutable first because J0 receives the list field itself as its target.
     */
    private void addAllEndpoints(Iterable<? extends Endpoint> values) {
        this.ensureEndpointsIsMutable();
        com.google.protobuf.AbstractMessageLite.J0(values, this.endpoints);
    }

    /**
     * Same steps as setVersionBytes: null check, M0 on the bytes, then UTF-8 decode into the
     * String field.
     */
    private void setRegionBytes(ByteString stringBytes) {
        Objects.requireNonNull(stringBytes);
        com.google.protobuf.AbstractMessageLite.M0(stringBytes);
        this.region = stringBytes.toStringUtf8();
    }

    /**
     * Follows List.add(int, E): an index equal to the current size appends, and a larger one
     * fails.
     */
    private void addEndpoint(int index, Endpoint.Builder builder) {
        this.ensureEndpointsIsMutable();
        this.endpoints.add(index, (Endpoint) builder.Hg());
    }

    private void setState(b2.b builder) {
        this.state = (b2) builder.Hg();
    }

    private void addEndpoint(int index, Endpoint value) {
        Objects.requireNonNull(value);
        this.ensureEndpointsIsMutable();
        this.endpoints.add(index, value);
    }

    private void setState(b2 value) {
        Objects.requireNonNull(value);
        this.state = value;
    }

    /**
     * Appends to the end, after making the list mutable.
     */
    private void addEndpoint(Endpoint.Builder builder) {
        this.ensureEndpointsIsMutable();
        this.endpoints.add((Endpoint) builder.Hg());
    }

    private void setLabels(com.google.protobuf.d_2.b builder) {
        this.labels = (com.google.protobuf.d_2) builder.Hg();
    }

    private void addEndpoint(Endpoint value) {
        Objects.requireNonNull(value);
        this.ensureEndpointsIsMutable();
        this.endpoints.add(value);
    }

    private void setLabels(com.google.protobuf.d_2 value) {
        Objects.requireNonNull(value);
        this.labels = value;
    }

    /**
     * Afterwards hasOptions is false, and getOptions falls back to Options.getDefaultInstance().
     */
    private void clearOptions() {
        this.options = null;
    }

    private void setServiceName(String value) {
        Objects.requireNonNull(value);
        this.serviceName = value;
    }

    /**
     * Assigns a fresh list instead of emptying the current one. A list returned earlier by
     * getEndpointsList keeps its elements.
     */
    private void clearEndpoints() {
        this.endpoints = GeneratedMessageLite.Za();
    }

    /**
     * Same decode steps as setVersionBytes, stored in serviceName.
     */
    private void setServiceNameBytes(ByteString stringBytes) {
        Objects.requireNonNull(stringBytes);
        com.google.protobuf.AbstractMessageLite.M0(stringBytes);
        this.serviceName = stringBytes.toStringUtf8();
    }

    /**
     * Package-private twin of getDefaultInstance, called by the Builder constructor.
     */
    static ServiceInfo2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Resets to the default instance's version, which starts as the empty string from the field
     * initializer and so is not written by zb.
     */
    private void clearVersion() {
        this.version = getDefaultInstance().getVersion();
    }

    private void setStatus(Status.Builder builder) {
        this.status = (Status) builder.Hg();
    }

    static void setServiceName(ServiceInfo2 serviceInfo2, String value) {
        serviceInfo2.setServiceName(value);
    }

    /**
     * Zero is the absent value, so after this Y6 and zb skip field 12.
     */
    private void clearSequence() {
        this.sequence = 0L;
    }

    private void setStatus(Status value) {
        Objects.requireNonNull(value);
        this.status = value;
    }

    static void setSequence(ServiceInfo2 serviceInfo2, long value) {
        serviceInfo2.setSequence(value);
    }

    private void clearConfig() {
        this.config = null;
    }

    private void clearState() {
        this.state = null;
    }

    static void clearSequence(ServiceInfo2 serviceInfo2) {
        serviceInfo2.clearSequence();
    }

    private void clearMetadata() {
        this.metadata = null;
    }

    private void clearLabels() {
        this.labels = null;
    }

    static void setStatus(ServiceInfo2 serviceInfo2, Status value) {
        serviceInfo2.setStatus(value);
    }

    static void setStatus(ServiceInfo2 serviceInfo2, Status.Builder builder) {
        serviceInfo2.setStatus(builder);
    }

    /**
     * Resets region from the default instance, like clearVersion.
     */
    private void clearRegion() {
        this.region = getDefaultInstance().getRegion();
    }

    static void mergeStatus(ServiceInfo2 serviceInfo2, Status value) {
        serviceInfo2.mergeStatus(value);
    }

    private void clearStatus() {
        this.status = null;
    }

    private void clearServiceName() {
        this.serviceName = getDefaultInstance().getServiceName();
    }

    static void clearStatus(ServiceInfo2 serviceInfo2) {
        serviceInfo2.clearStatus();
    }

    static void setOptions(ServiceInfo2 serviceInfo2, Options value) {
        serviceInfo2.setOptions(value);
    }

    static void setOptions(ServiceInfo2 serviceInfo2, Options.Builder builder) {
        serviceInfo2.setOptions(builder);
    }

    /**
     * When s0 reports false for the current list, the field is replaced by the list Eg returns
     * from it. Every endpoint mutator calls this first, and the tag 74 parse case repeats the same
     * check inline.
     */
    private void ensureEndpointsIsMutable() {
        if (!this.endpoints.s0()) {
            this.endpoints = GeneratedMessageLite.Eg(this.endpoints);
        }
    }

    static void mergeOptions(ServiceInfo2 serviceInfo2, Options value) {
        serviceInfo2.mergeOptions(value);
    }

    static void clearOptions(ServiceInfo2 serviceInfo2) {
        serviceInfo2.clearOptions();
    }

    static void clearServiceName(ServiceInfo2 serviceInfo2) {
        serviceInfo2.clearServiceName();
    }

    public static ServiceInfo2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static void setEndpoint(ServiceInfo2 serviceInfo2, int index, Endpoint value) {
        serviceInfo2.setEndpoint(index, value);
    }

    /**
     * When options already holds a message that is not Options.getDefaultInstance(), the result is
     * built from a builder seeded with the current value, with value applied through Pg and
     * finished with Ig. Otherwise value is stored directly. For example, with options null,
     * mergeOptions(x) leaves options == x; with a non-default message already set, options becomes
     * a new object built from both.
     */
    private void mergeOptions(Options value) {
        Options prev = this.options;
        if (prev != null && prev != Options.getDefaultInstance()) {
            this.options = (Options) ((Options.Builder) Options.newBuilder(this.options)
                    .Pg(value)).Ig();
        } else {
            this.options = value;
        }
    }

    static void setEndpoint(ServiceInfo2 serviceInfo2, int index, Endpoint.Builder builder) {
        serviceInfo2.setEndpoint(index, builder);
    }

    /**
     * Same pattern as mergeOptions. The comparison value b2.ch() is also what getConfig returns
     * when config is null, so an unset field and one holding that value are both replaced
     * outright.
     */
    private void mergeConfig(b2 value) {
        b2 prev = this.config;
        if (prev != null && prev != b2.ch()) {
            this.config = (b2) ((b2.b) b2.hh(this.config)
                    .Pg(value)).Ig();
        } else {
            this.config = value;
        }
    }

    static void addEndpoint(ServiceInfo2 serviceInfo2, Endpoint value) {
        serviceInfo2.addEndpoint(value);
    }

    static void addEndpoint(ServiceInfo2 serviceInfo2, Endpoint.Builder builder) {
        serviceInfo2.addEndpoint(builder);
    }

    /**
     * Same pattern as mergeOptions, using Metadata.getDefaultInstance() as the value that is
     * replaced rather than combined.
     */
    private void mergeMetadata(Metadata value) {
        Metadata prev = this.metadata;
        if (prev != null && prev != Metadata.getDefaultInstance()) {
            this.metadata = (Metadata) ((Metadata.Builder) Metadata.newBuilder(this.metadata)
                    .Pg(value)).Ig();
        } else {
            this.metadata = value;
        }
    }

    /**
     * Same pattern as mergeConfig, applied to the state field, which has the same b2 type.
     */
    private void mergeState(b2 value) {
        b2 prev = this.state;
        if (prev != null && prev != b2.ch()) {
            this.state = (b2) ((b2.b) b2.hh(this.state)
                    .Pg(value)).Ig();
        } else {
            this.state = value;
        }
    }

    static void addEndpoint(ServiceInfo2 serviceInfo2, int index, Endpoint value) {
        serviceInfo2.addEndpoint(index, value);
    }

    /**
     * Same pattern, with d_2.ih() as the comparison value; getLabels also falls back to it.
     */
    private void mergeLabels(com.google.protobuf.d_2 value) {
        com.google.protobuf.d_2 prev = this.labels;
        if (prev != null && prev != com.google.protobuf.d_2.ih()) {
            this.labels = (com.google.protobuf.d_2) ((com.google.protobuf.d_2.b) com.google.protobuf.d_2.kh(this.labels)
                    .Pg(value)).Ig();
        } else {
            this.labels = value;
        }
    }

    static void addEndpoint(ServiceInfo2 serviceInfo2, int index, Endpoint.Builder builder) {
        serviceInfo2.addEndpoint(index, builder);
    }

    /**
     * Same pattern, with Status.yh() as the comparison value; getStatus also falls back to it.
     */
    private void mergeStatus(Status value) {
        Status prev = this.status;
        if (prev != null && prev != Status.yh()) {
            this.status = (Status) ((Status.Builder) Status.Ch(this.status)
                    .Pg(value)).Ig();
        } else {
            this.status = value;
        }
    }

    /**
     * Takes a raw Iterable and passes it to the typed instance method. The Builder's
     * addAllEndpoints is what constrains the element type.
     */
    static void addAllEndpoints(ServiceInfo2 serviceInfo2, Iterable iterable) {
        serviceInfo2.addAllEndpoints(iterable);
    }

    /**
     * A builder over a fresh message obtained through the default instance's Yg.
     */
    public static ServiceInfo2.Builder newBuilder() {
        return (ServiceInfo2.Builder) DEFAULT_INSTANCE.Yg();
    }

    static void clearEndpoints(ServiceInfo2 serviceInfo2) {
        serviceInfo2.clearEndpoints();
    }

    /**
     * Starts like newBuilder() and then passes prototype to the builder's Pg before returning it.
     */
    public static Builder newBuilder(ServiceInfo2 prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.Yg()).Pg(prototype);
    }

    static void removeEndpoint(ServiceInfo2 serviceInfo2, int index) {
        serviceInfo2.removeEndpoint(index);
    }

    public static ServiceInfo2 parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.Ig(DEFAULT_INSTANCE, input);
    }

    static void setMetadata(ServiceInfo2 serviceInfo2, Metadata value) {
        serviceInfo2.setMetadata(value);
    }

    public static ServiceInfo2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.Jg(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static void setServiceNameBytes(ServiceInfo2 serviceInfo2, ByteString stringBytes) {
        serviceInfo2.setServiceNameBytes(stringBytes);
    }

    public static ServiceInfo2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Kg(DEFAULT_INSTANCE, data);
    }

    static void setMetadata(ServiceInfo2 serviceInfo2, Metadata.Builder builder) {
        serviceInfo2.setMetadata(builder);
    }

    public static ServiceInfo2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Lg(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    static void mergeMetadata(ServiceInfo2 serviceInfo2, Metadata value) {
        serviceInfo2.mergeMetadata(value);
    }

    public static ServiceInfo2 parseFrom(CodedInputStream stream) throws IOException {
        return GeneratedMessageLite.Mg(DEFAULT_INSTANCE, stream);
    }

    /**
     * Builds a new ByteString from the stored String on every call.
     */
    @Override
    public ByteString getServiceNameBytes() {
        return ByteString.copyFromUtf8(this.serviceName);
    }

    @Override
    public String getVersion() {
        return this.version;
    }

    @Override
    public boolean hasConfig() {
        return this.config != null;
    }

    /**
     * Falls back to b2.ch() when state is null. Use hasState to tell an unset field from one
     * holding that value.
     */
    @Override
    public b2 getState() {
        b2 res = this.state;
        if (res == null) {
            res = b2.ch();
        }

        return res;
    }

    /**
     * The base class calls this for per-type operations. The method's ordinal is mapped through
     * ServiceInfo1.METHOD_TO_INVOKE_CASES to the case numbers below, so that table and this switch
     * must agree.
     */
    @Override
    protected final Object S6(GeneratedMessageLite.MethodToInvoke method,
                              Object arg0, Object arg1) {
        switch (ServiceInfo1.METHOD_TO_INVOKE_CASES[method.ordinal()]) {
            // A new empty instance, distinct from DEFAULT_INSTANCE.
            case 1:
                return new ServiceInfo2();
            case 2:
                return DEFAULT_INSTANCE;
            // Calls G on the endpoints list and returns null. The list is the only field touched
            // here.
            case 3:
                this.endpoints.G();

                return null;
            // The null ServiceInfo1 argument selects the package-level Builder constructor, which
            // delegates to the private one.
            case 4:
                return new ServiceInfo2.Builder((ServiceInfo1) null);
            case 5:
                // Combines this message with arg1 field by field. Strings and the long pass a
                // presence flag (non-empty or non-zero) alongside each value, so "" and 0 count as
                // missing. Message fields pass both references, null included.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                ServiceInfo2 other = (ServiceInfo2) arg1;
                this.serviceName = visitor.t(!this.serviceName.isEmpty(), this.serviceName,
                        !other.serviceName.isEmpty(), other.serviceName);
                this.version = visitor.t(!this.version.isEmpty(), this.version, !other.version.isEmpty(), other.version);
                this.region = visitor.t(!this.region.isEmpty(), this.region, !other.region.isEmpty(), other.region);
                this.sequence = visitor.y(this.sequence != 0L, this.sequence, other.sequence != 0L, other.sequence);
                this.status = (Status) visitor.n(this.status, other.status);
                this.options = (Options) visitor.n(this.options, other.options);
                // The repeated field is handed to the visitor as a whole list, not element by
                // element.
                this.endpoints = visitor.w(this.endpoints, other.endpoints);
                this.metadata = (Metadata) visitor.n(this.metadata, other.metadata);
                this.config = (b2) visitor.n(this.config, other.config);
                this.state = (b2) visitor.n(this.state, other.state);
                this.labels = (com.google.protobuf.d_2) visitor.n(this.labels, other.labels);
                // Presence bits are only carried over when merging.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField |= other.bitField;
                }

                return this;
            // Reads tags until a zero tag or until g0 returns false. Afterwards control falls
            // through into case 7 and the method returns DEFAULT_INSTANCE.
            case 6:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;

                while(!done) {
                    try {
                        // Each tag combines the field number and the wire type.
                        int tag = input.X();
                        switch (tag) {
                            // The loop stops on a zero tag; no valid field uses number 0.
                            case 0:
                                done = true;

                                break;
                            // Field 2, length-delimited. If status was already set by an earlier
                            // occurrence in the stream, the new message goes through a builder
                            // made from the old value instead of simply replacing it.
                            case 18: {
                                GeneratedMessageLite.Builder subBuilder = null;
                                if (this.status != null) {
                                    subBuilder = (Status.Builder) this.status
                                            .Yg();
                                }

                                this.status = (Status) input.F(Status.Nh(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.Pg(this.status);
                                    this.status = (Status) subBuilder
                                            .Ig();
                                }
                                break;
                            }
                            // Field 3 (options), with the same handling of repeated occurrences as
                            // tag 18.
                            case 26: {
                                GeneratedMessageLite.Builder subBuilder = null;
                                if (this.options != null) {
                                    subBuilder = (Options.Builder) this.options
                                            .Yg();
                                }

                                this.options = (Options) input.F(Options.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.Pg(this.options);
                                    this.options = (Options) subBuilder
                                            .Ig();
                                }
                                break;
                            }
                            // Field 4 (metadata), handled like tags 18 and 26.
                            case 34: {
                                GeneratedMessageLite.Builder subBuilder = null;
                                if (this.metadata != null) {
                                    subBuilder = (Metadata.Builder) this.metadata
                                            .Yg();
                                }

                                this.metadata = (Metadata) input.F(Metadata.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.Pg(this.metadata);
                                    this.metadata = (Metadata) subBuilder
                                            .Ig();
                                }
                                break;
                            }
                            // Field 7 as a string. A later occurrence overwrites an earlier one,
                            // unlike the message fields above.
                            case 58:
                                this.serviceName = input.W();

                                break;
                            case 66:
                                this.version = input.W();

                                break;
                            // Field 9. Each occurrence appends one Endpoint, after the same
                            // mutability check ensureEndpointsIsMutable performs.
                            case 74:
                                if (!this.endpoints.s0()) {
                                    this.endpoints = GeneratedMessageLite.Eg(this.endpoints);
                                }

                                this.endpoints.add((Endpoint) input.F(Endpoint.parser(), extensionRegistry));

                                break;
                            // Field 11 as a string; the last occurrence wins.
                            case 90:
                                this.region = input.W();

                                break;
                            // Field 12 as a varint; the last occurrence wins.
                            case 96:
                                this.sequence = input.E();

                                break;
                            // Field 15 (labels), parsed with d_2.vh(), with repeated occurrences
                            // handled like tag 18.
                            case 122: {
                                GeneratedMessageLite.Builder subBuilder = null;
                                if (this.labels != null) {
                                    subBuilder = (com.google.protobuf.d_2.b) this.labels
                                            .Yg();
                                }

                                this.labels = (com.google.protobuf.d_2) input.F(com.google.protobuf.d_2.vh(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.Pg(this.labels);
                                    this.labels = (com.google.protobuf.d_2) subBuilder
                                            .Ig();
                                }
                                break;
                            }
                            // Field 16 (config). It shares type and parser b2.sh() with tag 138;
                            // only the tag decides which field is filled.
                            case 130: {
                                GeneratedMessageLite.Builder subBuilder = null;
                                if (this.config != null) {
                                    subBuilder = (b2.b) this.config
                                            .Yg();
                                }

                                this.config = (b2) input.F(b2.sh(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.Pg(this.config);
                                    this.config = (b2) subBuilder
                                            .Ig();
                                }
                                break;
                            }
                            // Field 17 (state), otherwise identical to the tag 130 branch.
                            case 138: {
                                GeneratedMessageLite.Builder subBuilder = null;
                                if (this.state != null) {
                                    subBuilder = (b2.b) this.state
                                            .Yg();
                                }

                                this.state = (b2) input.F(b2.sh(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.Pg(this.state);
                                    this.state = (b2) subBuilder
                                            .Ig();
                                }
                                break;
                            }
                            // Any other tag is passed to g0, and the loop ends when it returns
                            // false.
                            default:
                                if (!input.g0(tag)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partly filled message to the exception and rethrows it
                        // unchecked, so S6's callers see a RuntimeException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are turned into InvalidProtocolBufferException with
                        // the same message, then wrapped the same way.
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    }
                }
            // Reached directly or by falling through from case 6. Both exit the switch and return
            // DEFAULT_INSTANCE.
            case 7:
                break;
            // Creates the parser at most once, with double-checked locking on the class object.
            // Every later call returns the stored instance.
            case 8:
                if (PARSER == null) {
                    synchronized(ServiceInfo2.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            // Any case number not listed, including 0, throws.
            default:
                throw new UnsupportedOperationException();
        }

        return DEFAULT_INSTANCE;
    }

    @Override
    public b2 getConfig() {
        b2 res = this.config;
        if (res == null) {
            res = b2.ch();
        }

        return res;
    }

    @Override
    public boolean hasState() {
        return this.state != null;
    }

    @Override
    public long getSequence() {
        return this.sequence;
    }

    /**
     * The total is stored in c, where -1 means not yet computed, and a stored value is returned
     * without recomputing. Absent fields add nothing. For example, a message holding only
     * serviceName "ab" and sequence 5 needs 4 bytes for field 7 (tag, length, two data bytes) plus
     * 2 for field 12 (tag, one-byte varint), 6 in all.
     */
    @Override
    public int Y6() {
        int size = this.c;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.status != null) {
                size += CodedOutputStream.L(2, this.getStatus());
            }

            if (this.options != null) {
                size += CodedOutputStream.L(3, this.getOptions());
            }

            if (this.metadata != null) {
                size += CodedOutputStream.L(4, this.getMetadata());
            }

            if (!this.serviceName.isEmpty()) {
                size += CodedOutputStream.Z(7, this.getServiceName());
            }

            if (!this.version.isEmpty()) {
                size += CodedOutputStream.Z(8, this.getVersion());
            }

            // Each endpoint adds its own field-9 entry. An empty list adds nothing.
            int i;
            for(i = 0; i < this.endpoints.size(); ++i) {
                size += CodedOutputStream.L(9, this.endpoints.get(i));
            }

            if (!this.region.isEmpty()) {
                size += CodedOutputStream.Z(11, this.getRegion());
            }

            if (this.sequence != 0L) {
                size += CodedOutputStream.E(12, this.sequence);
            }

            if (this.labels != null) {
                size += CodedOutputStream.L(15, this.getLabels());
            }

            if (this.config != null) {
                size += CodedOutputStream.L(16, this.getConfig());
            }

            if (this.state != null) {
                size += CodedOutputStream.L(17, this.getState());
            }

            // The result is stored so later calls take the early return.
            this.c = size;
            return size;
        }
    }

    @Override
    public ByteString getRegionBytes() {
        return ByteString.copyFromUtf8(this.region);
    }

    @Override
    public boolean hasStatus() {
        return this.status != null;
    }

    /**
     * Counts only what the list holds; no default element stands in for an empty list.
     */
    @Override
    public int getEndpointsCount() {
        return this.endpoints.size();
    }

    @Override
    public ByteString getVersionBytes() {
        return ByteString.copyFromUtf8(this.version);
    }

    /**
     * Falls back to d_2.ih() when labels is null; hasLabels tells the cases apart.
     */
    @Override
    public com.google.protobuf.d_2 getLabels() {
        com.google.protobuf.d_2 res = this.labels;
        if (res == null) {
            res = com.google.protobuf.d_2.ih();
        }

        return res;
    }

    @Override
    public String getServiceName() {
        return this.serviceName;
    }

    /**
     * Falls back to Status.yh() when status is null, the same value mergeStatus compares against.
     */
    @Override
    public Status getStatus() {
        Status res = this.status;
        if (res == null) {
            res = Status.yh();
        }

        return res;
    }

    @Override
    public Metadata getMetadata() {
        Metadata res = this.metadata;
        if (res == null) {
            res = Metadata.getDefaultInstance();
        }

        return res;
    }

    /**
     * Returns the list field itself, not a copy.
     */
    @Override
    public List<Endpoint> getEndpointsList() {
        return this.endpoints;
    }

    @Override
    public boolean hasOptions() {
        return this.options != null;
    }

    /**
     * Casts the stored Endpoint. A bad index fails in the list's get.
     */
    public EndpointOrBuilder getEndpointsOrBuilder(int index) {
        return (EndpointOrBuilder) this.endpoints.get(index);
    }

    public List<? extends EndpointOrBuilder> getEndpointsOrBuilderList() {
        return this.endpoints;
    }

    @Override
    public boolean hasLabels() {
        return this.labels != null;
    }

    @Override
    public String getRegion() {
        return this.region;
    }

    @Override
    public boolean hasMetadata() {
        return this.metadata != null;
    }

    @Override
    public Options getOptions() {
        Options res = this.options;
        if (res == null) {
            res = Options.getDefaultInstance();
        }

        return res;
    }

    @Override
    public Endpoint getEndpoints(int index) {
        return (Endpoint)this.endpoints.get(index);
    }

    /**
     * Writes fields in the same order and under the same presence tests as Y6, so the bytes
     * written match the size it reports. A field added to one method but not the other breaks that
     * match.
     */
    @Override
    public void zb(CodedOutputStream output) throws IOException {
        if (this.status != null) {
            output.S0(2, this.getStatus());
        }

        if (this.options != null) {
            output.S0(3, this.getOptions());
        }

        if (this.metadata != null) {
            output.S0(4, this.getMetadata());
        }

        if (!this.serviceName.isEmpty()) {
            output.o1(7, this.getServiceName());
        }

        if (!this.version.isEmpty()) {
            output.o1(8, this.getVersion());
        }

        // One field-9 entry per endpoint, in list order. Parsing appends them back in the same
        // order.
        for(int i = 0; i < this.endpoints.size(); ++i) {
            output.S0(9, this.endpoints.get(i));
        }

        if (!this.region.isEmpty()) {
            output.o1(11, this.getRegion());
        }

        if (this.sequence != 0L) {
            output.Q0(12, this.sequence);
        }

        if (this.labels != null) {
            output.S0(15, this.getLabels());
        }

        if (this.config != null) {
            output.S0(16, this.getConfig());
        }

        if (this.state != null) {
            output.S0(17, this.getState());
        }

    }

    static {
        // The instance is assigned to DEFAULT_INSTANCE before ug is called on it. This runs before
        // any static method above can read DEFAULT_INSTANCE.
        ServiceInfo2 defaultInstance = new ServiceInfo2();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.ug();
    }

    /**
     * Each mutator calls Lg, forwards to the static helper on the ServiceInfo2 held in b_4, and
     * returns this for chaining. Getters read that message directly without calling Lg.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<ServiceInfo2, ServiceInfo2.Builder>
            implements ServiceInfoOrBuilder {
        /**
         * Starts from the shared default instance through defaultInstance().
         */
        private Builder() {
            super(ServiceInfo2.defaultInstance());
        }

        @Override
        public ByteString getServiceNameBytes() {
            return ((ServiceInfo2)this.b_4)
                    .getServiceNameBytes();
        }

        /**
         * Calls Lg before forwarding, as every mutator in this Builder does. A new mutator should
         * keep that order.
         */
        public ServiceInfo2.Builder setState(b2.b builder) {
            this.Lg();
            ServiceInfo2.setState((ServiceInfo2) this.b_4, builder);
            return this;
        }

        public ServiceInfo2.Builder setState(b2 value) {
            this.Lg();
            ServiceInfo2.setState((ServiceInfo2) this.b_4, value);
            return this;
        }

        public ServiceInfo2.Builder setLabels(com.google.protobuf.d_2.b builder) {
            this.Lg();
            ServiceInfo2.setLabels((ServiceInfo2) this.b_4, builder);
            return this;
        }

        public ServiceInfo2.Builder setLabels(com.google.protobuf.d_2 value) {
            this.Lg();
            ServiceInfo2.setLabels((ServiceInfo2) this.b_4, value);
            return this;
        }

        public ServiceInfo2.Builder setServiceName(String value) {
            this.Lg();
            ServiceInfo2.setServiceName((ServiceInfo2) this.b_4, value);
            return this;
        }

        public ServiceInfo2.Builder setServiceNameBytes(ByteString value) {
            this.Lg();
            ServiceInfo2.setServiceNameBytes((ServiceInfo2) this.b_4, value);
            return this;
        }

        @Override
        public String getVersion() {
            return ((ServiceInfo2)this.b_4)
                    .getVersion();
        }

        public ServiceInfo2.Builder setStatus(Status.Builder builder) {
            this.Lg();
            ServiceInfo2.setStatus((ServiceInfo2) this.b_4, builder);
            return this;
        }

        public ServiceInfo2.Builder setStatus(Status value) {
            this.Lg();
            ServiceInfo2.setStatus((ServiceInfo2) this.b_4, value);
            return this;
        }

        @Override
        public boolean hasConfig() {
            return ((ServiceInfo2)this.b_4).hasConfig();
        }

        /**
         * The Iterable passes through unchanged. The endpoint list is made mutable inside the
         * message before J0 adds the elements.
         */
        public ServiceInfo2.Builder addAllEndpoints(Iterable<? extends Endpoint> value) {
            this.Lg();
            ServiceInfo2.addAllEndpoints((ServiceInfo2) this.b_4, value);
            return this;
        }

        @Override
        public b2 getState() {
            return ((ServiceInfo2)this.b_4).getState();
        }

        /**
         * The index follows List.add(int, E) rules in the wrapped message.
         */
        public ServiceInfo2.Builder addEndpoint(int index, Endpoint.Builder builder) {
            this.Lg();
            ServiceInfo2.addEndpoint((ServiceInfo2) this.b_4, index, builder);
            return this;
        }

        public ServiceInfo2.Builder addEndpoint(int index, Endpoint value) {
            this.Lg();
            ServiceInfo2.addEndpoint((ServiceInfo2) this.b_4, index, value);
            return this;
        }

        @Override
        public b2 getConfig() {
            return ((ServiceInfo2)this.b_4).getConfig();
        }

        public ServiceInfo2.Builder addEndpoint(Endpoint.Builder builder) {
            this.Lg();
            ServiceInfo2.addEndpoint((ServiceInfo2) this.b_4, builder);
            return this;
        }

        public ServiceInfo2.Builder addEndpoint(Endpoint value) {
            this.Lg();
            ServiceInfo2.addEndpoint((ServiceInfo2) this.b_4, value);
            return this;
        }

        @Override
        public boolean hasState() {
            return ((ServiceInfo2)this.b_4).hasState();
        }

        public ServiceInfo2.Builder clearOptions() {
            this.Lg();
            ServiceInfo2.clearOptions((ServiceInfo2) this.b_4);
            return this;
        }

        /**
         * The wrapped message gets a fresh list, so lists obtained earlier are not emptied.
         */
        public ServiceInfo2.Builder clearEndpoints() {
            this.Lg();
            ServiceInfo2.clearEndpoints((ServiceInfo2) this.b_4);
            return this;
        }

        @Override
        public long getSequence() {
            return ((ServiceInfo2)this.b_4).getSequence();
        }

        public ServiceInfo2.Builder clearVersion() {
            this.Lg();
            ServiceInfo2.clearVersion((ServiceInfo2) this.b_4);
            return this;
        }

        public ServiceInfo2.Builder clearSequence() {
            this.Lg();
            ServiceInfo2.clearSequence((ServiceInfo2) this.b_4);
            return this;
        }

        @Override
        public ByteString getRegionBytes() {
            return ((ServiceInfo2)this.b_4).getRegionBytes();
        }

        public ServiceInfo2.Builder clearConfig() {
            this.Lg();
            ServiceInfo2.clearConfig((ServiceInfo2) this.b_4);
            return this;
        }

        public ServiceInfo2.Builder clearMetadata() {
            this.Lg();
            ServiceInfo2.clearMetadata((ServiceInfo2) this.b_4);
            return this;
        }

        public ServiceInfo2.Builder clearRegion() {
            this.Lg();
            ServiceInfo2.clearRegion((ServiceInfo2) this.b_4);
            return this;
        }

        @Override
        public boolean hasStatus() {
            return ((ServiceInfo2)this.b_4).hasStatus();
        }

        public ServiceInfo2.Builder clearState() {
            this.Lg();
            ServiceInfo2.clearState((ServiceInfo2) this.b_4);
            return this;
        }

        @Override
        public int getEndpointsCount() {
            return ((ServiceInfo2)this.b_4).getEndpointsCount();
        }

        public ServiceInfo2.Builder clearLabels() {
            this.Lg();
            ServiceInfo2.clearLabels((ServiceInfo2) this.b_4);
            return this;
        }

        public ServiceInfo2.Builder clearServiceName() {
            this.Lg();
            ServiceInfo2.clearServiceName((ServiceInfo2) this.b_4);
            return this;
        }

        @Override
        public ByteString getVersionBytes() {
            return ((ServiceInfo2)this.b_4).getVersionBytes();
        }

        public ServiceInfo2.Builder clearStatus() {
            this.Lg();
            ServiceInfo2.clearStatus((ServiceInfo2) this.b_4);
            return this;
        }

        @Override
        public com.google.protobuf.d_2 getLabels() {
            return ((ServiceInfo2)this.b_4).getLabels();
        }

        @Override
        public String getServiceName() {
            return ((ServiceInfo2)this.b_4).getServiceName();
        }

        @Override
        public Status getStatus() {
            return ((ServiceInfo2)this.b_4).getStatus();
        }

        public ServiceInfo2.Builder mergeOptions(Options value) {
            this.Lg();
            ServiceInfo2.mergeOptions((ServiceInfo2) this.b_4, value);
            return this;
        }

        @Override
        public Metadata getMetadata() {
            return ((ServiceInfo2)this.b_4).getMetadata();
        }

        public ServiceInfo2.Builder mergeConfig(b2 value) {
            this.Lg();
            ServiceInfo2.mergeConfig((ServiceInfo2) this.b_4, value);
            return this;
        }

        /**
         * Wraps the current list in Collections.unmodifiableList, so builder callers cannot change
         * it through this view. The view keeps pointing at that list object even after
         * clearEndpoints or ensureEndpointsIsMutable replaces the field.
         */
        @Override
        public List<Endpoint> getEndpointsList() {
            return Collections.unmodifiableList(((ServiceInfo2)this.b_4).getEndpointsList());
        }

        public ServiceInfo2.Builder mergeMetadata(Metadata value) {
            this.Lg();
            ServiceInfo2.mergeMetadata((ServiceInfo2) this.b_4, value);
            return this;
        }

        @Override
        public boolean hasOptions() {
            return ((ServiceInfo2)this.b_4).hasOptions();
        }

        public ServiceInfo2.Builder mergeState(b2 value) {
            this.Lg();
            ServiceInfo2.mergeState((ServiceInfo2) this.b_4, value);
            return this;
        }

        public ServiceInfo2.Builder mergeLabels(com.google.protobuf.d_2 value) {
            this.Lg();
            ServiceInfo2.mergeLabels((ServiceInfo2) this.b_4, value);
            return this;
        }

        public ServiceInfo2.Builder mergeStatus(Status value) {
            this.Lg();
            ServiceInfo2.mergeStatus((ServiceInfo2) this.b_4, value);
            return this;
        }

        @Override
        public boolean hasLabels() {
            return ((ServiceInfo2)this.b_4).hasLabels();
        }

        /**
         * Fails in the wrapped list's remove when the index is out of range.
         */
        public ServiceInfo2.Builder removeEndpoint(int index) {
            this.Lg();
            ServiceInfo2.removeEndpoint((ServiceInfo2) this.b_4, index);
            return this;
        }

        public ServiceInfo2.Builder setOptions(Options.Builder builder) {
            this.Lg();
            ServiceInfo2.setOptions((ServiceInfo2) this.b_4, builder);
            return this;
        }

        @Override
        public String getRegion() {
            return ((ServiceInfo2)this.b_4).getRegion();
        }

        public ServiceInfo2.Builder setOptions(Options value) {
            this.Lg();
            ServiceInfo2.setOptions((ServiceInfo2) this.b_4, value);
            return this;
        }

        @Override
        public boolean hasMetadata() {
            return ((ServiceInfo2)this.b_4).hasMetadata();
        }

        public ServiceInfo2.Builder setEndpoint(int index, Endpoint.Builder builder) {
            this.Lg();
            ServiceInfo2.setEndpoint((ServiceInfo2) this.b_4, index, builder);
            return this;
        }

        public ServiceInfo2.Builder setEndpoint(int index, Endpoint value) {
            this.Lg();
            ServiceInfo2.setEndpoint((ServiceInfo2) this.b_4, index, value);
            return this;
        }

        public ServiceInfo2.Builder setVersion(String value) {
            this.Lg();
            ServiceInfo2.setVersion((ServiceInfo2) this.b_4, value);
            return this;
        }

        public ServiceInfo2.Builder setVersionBytes(ByteString value) {
            this.Lg();
            ServiceInfo2.setVersionBytes((ServiceInfo2) this.b_4, value);
            return this;
        }

        @Override
        public Options getOptions() {
            return ((ServiceInfo2)this.b_4).getOptions();
        }

        public ServiceInfo2.Builder setSequence(long value) {
            this.Lg();
            ServiceInfo2.setSequence((ServiceInfo2) this.b_4, value);
            return this;
        }

        public ServiceInfo2.Builder setConfig(b2.b builder) {
            this.Lg();
            ServiceInfo2.setConfig((ServiceInfo2) this.b_4, builder);
            return this;
        }

        public ServiceInfo2.Builder setConfig(b2 value) {
            this.Lg();
            ServiceInfo2.setConfig((ServiceInfo2) this.b_4, value);
            return this;
        }

        public ServiceInfo2.Builder setMetadata(Metadata.Builder builder) {
            this.Lg();
            ServiceInfo2.setMetadata((ServiceInfo2) this.b_4, builder);
            return this;
        }

        public ServiceInfo2.Builder setMetadata(Metadata value) {
            this.Lg();
            ServiceInfo2.setMetadata((ServiceInfo2) this.b_4, value);
            return this;
        }

        @Override
        public Endpoint getEndpoints(int index) {
            return ((ServiceInfo2)this.b_4).getEndpoints(index);
        }

        public ServiceInfo2.Builder setRegion(String value) {
            this.Lg();
            ServiceInfo2.setRegion((ServiceInfo2) this.b_4, value);
            return this;
        }

        public ServiceInfo2.Builder setRegionBytes(ByteString value) {
            this.Lg();
            ServiceInfo2.setRegionBytes((ServiceInfo2) this.b_4, value);
            return this;
        }

        /**
         * Used by case 4 of S6, which passes a null ServiceInfo1. The argument is not read.
         */
        Builder(ServiceInfo1 ignored) {
            this();
        }
    }
}
