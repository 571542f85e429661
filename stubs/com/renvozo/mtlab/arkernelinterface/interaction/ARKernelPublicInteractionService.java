// Stand-in for the native AR kernel's public interaction service (the maker's AR SDK, not served): it holds nothing and interacts with nothing.
package com.renvozo.mtlab.arkernelinterface.interaction;

public class ARKernelPublicInteractionService {
}
