// Stand-in for the Facebook SDK's GraphResponse: the (empty) answer to a Graph request.
package com.facebook;

public class GraphResponse {
    GraphResponse() {}
}
